/*
 * Plain value holder for one server entry: address, port, password, cipher method, display name,
 * country code and a selected flag. The eight-argument constructor takes a bit mask whose set bits
 * replace arguments with defaults, and the no-argument constructor uses it with every bit set.
 * equals compares all seven fields, hashCode combines them, and toString prints them all, password
 * included.
 */
package app.country;

import app.util.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class Country {
    public String ip;

    public int port;

    public String password;

    public String method;

    public String name;

    public String code;

    public boolean selected;

    /**
     * Mask 127 sets every bit from 1 to 64, so every field gets its default: empty strings, port 0
     * and selected false.
     */
    public Country() {
        this(null, 0, null, null, null, null, false, 127);
    }

    // Each set bit of i replaces the matching argument with its default value.
    public Country(String ip, int port, String password, String method, String name, String code, boolean selected, int i) {
        if ((i & 1) != 0) {
            ip = "";
        }
        if ((i & 2) != 0) {
            port = 0;
        }
        if ((i & 4) != 0) {
            password = "";
        }
        if ((i & 8) != 0) {
            method = "";
        }
        if ((i & 16) != 0) {
            name = "";
        }
        if ((i & 32) != 0) {
            code = "";
        }
        // The null checks run after the defaults are applied, so a null argument is allowed only
        // where its mask bit is set; any other null fails here.
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        // Bit 64 forces false regardless of the argument; for example mask 111 (1+2+4+8+32+64)
        // keeps only the name argument.
        boolean isSelected = (i & 64) != 0 ? false : selected;
        this.ip = ip;
        this.port = port;
        this.password = password;
        this.method = method;
        this.name = name;
        this.code = code;
        this.selected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Country)) {
            return false;
        }
        Country country = (Country) o;
        // selected takes part in equality, so two copies of the same server compare unequal once
        // only one of them is marked selected.
        if (!Intrinsics.areEqual(this.ip, country.ip) || this.port != country.port || !Intrinsics.areEqual(this.password, country.password) || !Intrinsics.areEqual(this.method, country.method) || !Intrinsics.areEqual(this.name, country.name) || !Intrinsics.areEqual(this.code, country.code) || this.selected != country.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // ip is hashed directly to seed the chain, so it must be non-null here; selected adds 1
        // when true.
        return Hashing.combine(this.code, Hashing.combine(this.name, Hashing.combine(this.method, Hashing.combine(this.password, ((this.ip.hashCode() * 31) + this.port) * 31, 31), 31), 31), 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Country(ip=");
        builder.append(this.ip);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", select=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
