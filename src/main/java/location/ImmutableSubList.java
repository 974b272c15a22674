/*
 * Read-only view of a contiguous range of a parent ImmutableList. It shifts every index by offset
 * and exposes the parent's backing array with shifted bounds, so toArray can copy the range in one
 * step.
 */
package location;

import app.betting.ui.GcmHelper;

public final class ImmutableSubList extends ImmutableList {

    public final transient int length;
    public final ImmutableList parentList;
    public final transient int offset;

    /**
     * The range is not validated here; offset and length must lie within the parent.
     */
    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    public final Object get(int i) {
        GcmHelper.checkElementIndex(i, this.length);
        return this.parentList.get(this.offset + i);
    }

    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    public final int internalArrayStart() {
        // Offsets add up: a view at offset 2 over a parent whose range starts at 3 begins at index
        // 5 of the shared array, and ends length elements later.
        return this.parentList.internalArrayStart() + this.offset;
    }

    public final int internalArrayEnd() {
        return internalArrayStart() + this.length;
    }

    public final boolean isPartial() {
        return true;
    }

    public final ImmutableList subList(int fromIndex, int toIndex) {
        GcmHelper.checkStartEndIndex(fromIndex, toIndex, this.length);
        // The request is translated back to the parent. For example, subList(1, 3) on a view at
        // offset 4 asks the parent for 5 to 7.
        return this.parentList.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    public final int size() {
        return this.length;
    }

}
