/*
 * Converts a map's top-level keys to camelCase strings by passing the map and
 * underscore->camelcase to convert-keys.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Map with underscored keys -> camelCase String keys (top level).
public final class core$underscore__GT_camelcase_keys extends AFunction {
    public static final Var convertKeys = RT.var("galvotor.pe-console-middleware.core", "convert-keys");
    public static final Var transform = RT.var("galvotor.pe-console-middleware.core", "underscore->camelcase");

    @Override
    public Object invoke(Object m) {
        // Both vars are read through getRawRoot on every call, so redefining either function takes
        // effect without reloading this class.
        return ((IFn) convertKeys.getRawRoot()).invoke(m, transform.getRawRoot());
    }
}
