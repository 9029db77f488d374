/*
 * Holds a user name with two string lists, seenId and seenName, through plain getters and setters.
 * The setters store the lists as passed, not copied, and every field stays null until set.
 */
package com.fenrato.goradar;

import java.util.ArrayList;

public class userData {
    String username;
    ArrayList<String> seenId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public ArrayList<String> getSeenId() {
        return seenId;
    }

    public void setSeenId(ArrayList<String> seenId) {
        this.seenId = seenId;
    }

    public ArrayList<String> getSeenName() {
        return seenName;
    }

    public void setSeenName(ArrayList<String> seenName) {
        this.seenName = seenName;
    }

    ArrayList<String> seenName;
}
