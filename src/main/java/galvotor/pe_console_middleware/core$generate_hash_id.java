package galvotor.pe_console_middleware;

import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

// Hex SHA-1 of the printed item, or of the vector of all the items when more are given.
public final class core$generate_hash_id extends RestFn {
    @Override
    public int getRequiredArity() {
        return 1;
    }

    @Override
    protected Object doInvoke(Object item, Object more) {
        // A single item is hashed as printed, so (generate-hash-id x) differs from hashing [x].
        // Extra items are hashed as one vector, with item first.
        Object all = more == null ? item : PersistentVector.create(RT.cons(item, more));
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1")
                    .digest(RT.printString(all).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Rethrows the checked exception from the digest lookup without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }
}
