/*
 * Immutable pair of a code and a name, both required to be non-null when built; equality, hashing
 * and text output use both.
 */
package org.dalveren.lib.bean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SysTypeEntry {
    private final String code;
    private final String name;

    public SysTypeEntry(String code, String name) {
        // Intrinsics.checkNotNullParameter throws right away on a null argument, so a built entry
        // never holds a null field.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SysTypeEntry)) {
            return false;
        }
        SysTypeEntry sysTypeEntry = (SysTypeEntry) obj;
        // Both fields are non-null after construction, so areEqual here reduces to String.equals
        // on the text.
        if (!Intrinsics.areEqual(this.code, sysTypeEntry.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sysTypeEntry.name)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes code*31 + name; for example, code "a" (hash 97) and name "b" (hash 98) give
        // 97*31 + 98 = 3105.
        return Objects.hashCode(this.name) + (Objects.hashCode(this.code) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FindSysTypeByBookItem(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
