/*
 * Subclass of continue_ whose add accepts three kinds of input. A strictfp_ item is given a new
 * else_ built from its position and is appended. A nested continue_ is shifted by OooO_2 and
 * appended. A String is wrapped in strictfp_ and takes the first path, and any other object is
 * rejected with false.
 */
package com.lowagie.text;

public class b extends continue_ {

    public b() {
        super(true);
    }

    public b(final boolean flag, final int value) {
        super(true, value);
        // The flag is stored in OooO0Oo, which add later passes to new_.OooO0OO for every
        // strictfp_ entry.
        this.OooO0Oo = flag;
    }

    public b(final int value) {
        super(true, value);

    }

    @Override
    public boolean add(final Object o) {
        if (o instanceof strictfp_) {
            final strictfp_ entry = (strictfp_) o;
            // symbol for the entry, built from its position in the list
            final else_ symbol = new else_(OooOO0O_2, OooO00o_2.OooOO0());
            // The number is o000O0oo plus the current size, taken before the append below: with
            // o000O0oo = 1 and two items held, the new entry gets 3.
            symbol.OooO00o(com.lowagie.text.factories.new_.OooO0OO(
                    o000O0oo + OooO00o.size(), this.OooO0Oo));
            symbol.OooO00o(OooOO0o_2);

            entry.o00o0O(symbol);

            entry.o00Oo0(OooO_2, this.OooO0o0);
            entry.OoooOoO(0.0F);

            OooO00o.add(entry);
        } else if (o instanceof continue_) {
            final continue_ nested = (continue_) o;
            // Sets nested's OooO0o value plus OooO_2 through OooOoOO before the nested list is
            // stored.
            nested.OooOoOO(nested.OooO0o() + OooO_2);
            // The nested list adds one to the size, so lowering o000O0oo keeps o000O0oo + size
            // unchanged and the next strictfp_ continues the count: 1 + 2 = 3 becomes 0 + 3 = 3.
            this.o000O0oo--;
            return OooO00o.add(nested);
        } else if (o instanceof String) {
            // Re-enters add, so the string takes the strictfp_ branch.
            return this.add(new strictfp_((String) o));
        } else {
            return false;
        }
        return false;
    }
}
