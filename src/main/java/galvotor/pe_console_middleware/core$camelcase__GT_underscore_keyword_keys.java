/*
 * Like camelcase->underscore-keys, but each converted string is then turned into a keyword.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Map with camelCase keys -> underscored keyword keys (top level).
public final class core$camelcase__GT_underscore_keyword_keys extends AFunction {
    public static final Var convertKeys = RT.var("galvotor.pe-console-middleware.core", "convert-keys");
    public static final Var transform = RT.var("galvotor.pe-console-middleware.core", "camelcase->underscore");
    public static final Var comp = RT.var("clojure.core", "comp");
    public static final Var keyword = RT.var("clojure.core", "keyword");

    @Override
    public Object invoke(Object m) {
        // comp applies right to left, so the underscore conversion runs first and keyword second:
        // {:fooBar 1} becomes {:foo_bar 1}.
        return ((IFn) convertKeys.getRawRoot()).invoke(m,
                ((IFn) comp.getRawRoot()).invoke(keyword.getRawRoot(), transform.getRawRoot()));
    }
}
