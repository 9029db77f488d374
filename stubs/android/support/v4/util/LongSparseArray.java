// Stand-in for the support library's LongSparseArray, which android-maps-utils calls: the framework's.
package android.support.v4.util;

public class LongSparseArray<E> extends android.util.LongSparseArray<E> {
}
