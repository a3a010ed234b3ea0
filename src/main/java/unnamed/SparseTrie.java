/*
 * Trie keyed by path segments and stored in SparseArrays. insert(path, i, end) walks or creates
 * one child per key from index i through end and stores the path on the node reached for end. For
 * example, with i = 0 and end = 2 it touches three levels below this node.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {
    public final SparseArray children;
    public Path leafValue;

    public SparseTrie(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(Path path, int i, int i2) {
        SparseArray sparseArray = this.children;
        int key = path.keyAt(i);
        SparseTrie child = (SparseTrie) sparseArray.get(key);
        if (child == null) {
            child = new SparseTrie(1);
            sparseArray.put(path.keyAt(i), child);
        }
        if (i2 > i) {
            child.insert(path, i + 1, i2);
        } else {
            child.leafValue = path;
        }
    }
}
