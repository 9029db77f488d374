/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenrato.goradar;

public class PokemonData {
}
