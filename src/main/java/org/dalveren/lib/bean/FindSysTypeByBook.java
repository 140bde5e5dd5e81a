/*
 * Keeps an ordered list of SysTypeEntry values by extending ArrayList. Lookups and removals that
 * take Object screen out other types and pass to typed overloads, which call ArrayList directly.
 * size() routes through getSize, and removeAtIndex through removeAt.
 */
package org.dalveren.lib.bean;

import java.util.ArrayList;

public final class FindSysTypeByBook extends ArrayList<SysTypeEntry> {
    // The Object overloads reject arguments of other types before delegating to the typed ones.
    @Override
    public final boolean contains(Object other) {
        if (!(other instanceof SysTypeEntry)) {
            return false;
        }
        return contains((SysTypeEntry) other);
    }

    public boolean contains(SysTypeEntry sysTypeEntry) {
        return super.contains(sysTypeEntry);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object other) {
        if (!(other instanceof SysTypeEntry)) {
            return -1;
        }
        return indexOf((SysTypeEntry) other);
    }

    public int indexOf(SysTypeEntry sysTypeEntry) {
        return super.indexOf(sysTypeEntry);
    }

    @Override
    public final int lastIndexOf(Object other) {
        if (!(other instanceof SysTypeEntry)) {
            return -1;
        }
        return lastIndexOf((SysTypeEntry) other);
    }

    public int lastIndexOf(SysTypeEntry sysTypeEntry) {
        return super.lastIndexOf(sysTypeEntry);
    }

    public final SysTypeEntry removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object other) {
        if (!(other instanceof SysTypeEntry)) {
            return false;
        }
        return remove((SysTypeEntry) other);
    }

    public boolean remove(SysTypeEntry sysTypeEntry) {
        // Removes only the first equal entry and returns false when none matches.
        return super.remove(sysTypeEntry);
    }

    public SysTypeEntry removeAt(int i) {
        // The int argument selects ArrayList's index-based remove. It returns the removed entry
        // and throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
