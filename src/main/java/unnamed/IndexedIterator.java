/*
 * Walks an ArrayHashMap by slot index and returns, depending on kind, an EntryRef for the slot
 * (0), the key (1) or the value (any other kind). Each next first checks for concurrent
 * modification, records the slot in lastIndex, advances index and calls initNext; once index
 * reaches length it calls noSuchElement instead.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator extends MapIteratorBase implements Iterator, MutableIteratorMarker {
	public final byte kind;

	public IndexedIterator(ArrayHashMap map, byte b) {
		super(0);
		this.kind = b;
		this.map = map;
		// Stays -1 until next has returned a slot.
		this.lastIndex = -1;
		// Taken at construction for checkForComodification.
		this.expectedModCount = map.modCount;
		initNext();
	}

	@Override
	public final Object next() {
		Object obj = null;
		switch (this.kind) {
			case 0:
				checkForComodification();
				int i = this.index;
				ArrayHashMap entries = (ArrayHashMap) this.map;
				if (i < entries.length) {
					this.index = i + 1;
					this.lastIndex = i;
					EntryRef entry = new EntryRef(entries, i);
					initNext();
					obj = entry;
				} else {
					Preconditions.noSuchElement();
				}
				break;
			case 1:
				checkForComodification();
				int i2 = this.index;
				ArrayHashMap keys = (ArrayHashMap) this.map;
				if (i2 < keys.length) {
					this.index = i2 + 1;
					this.lastIndex = i2;
					obj = keys.keysArray[i2];
					initNext();
				} else {
					Preconditions.noSuchElement();
				}
				break;
			default:
				checkForComodification();
				int i3 = this.index;
				ArrayHashMap values = (ArrayHashMap) this.map;
				if (i3 < values.length) {
					this.index = i3 + 1;
					this.lastIndex = i3;
					Object[] valuesArray = values.valuesArray;
					valuesArray.getClass();
					obj = valuesArray[this.lastIndex];
					initNext();
				} else {
					Preconditions.noSuchElement();
				}
				break;
		}
		return obj;
	}
}
