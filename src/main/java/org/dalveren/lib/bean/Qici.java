/*
 * Pairs a list of strings with an int year and compares, hashes and prints both by value.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Qici {
    /**
     * Nothing in the class assigns qici or year, so they keep null and 0 unless set by reflection.
     */
    private ArrayList<String> qici;

    private int year;

    public final ArrayList<String> getQici() {
        return this.qici;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Qici)) return false;
        Qici other = (Qici) obj;
        // The lists match when they hold equal strings in the same order. Two null lists also
        // match.
        if (!Intrinsics.areEqual(this.qici, other.qici)) return false;
        if (this.year != other.year) return false;
        return true;
    }

    /**
     * For example, an empty list hashes to 1 and year 2020 gives 1 * 31 + 2020 = 2051. A null list
     * hashes as 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.qici);
        result = result * 31 + this.year;
        return result;
    }

    @Override
    public String toString() {
        return "Qici(qici=" + this.qici + ", year=" + this.year + ")";
    }
}
