/*
 * Splits the search text at its first "[" into a type part and a title part. Each part is passed
 * through normalize-filter and added as a regex clause by the type or title query builder. Without
 * a bracket, the whole text is tried against both fields under "or". With a bracket, each
 * non-empty part must match under "and".
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Matches resources by search text: "Type[title" matches each given part, other text the type or the title, case-insensitively and literally.
public final class core$resource_query extends AFunction {
    public static final Var normalizeFilter = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "normalize-filter");
    public static final Var typeFilterQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-type-filter-query");
    public static final Var titleFilterQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-title-filter-query");

    @Override
    public Object invoke(Object filter) {
        IFn normalize = (IFn) normalizeFilter.getRawRoot();
        // The filter must be a String; nil fails at indexOf with a NullPointerException.
        String text = (String) filter;
        int bracket = text.indexOf('[');
        String type = bracket < 0 ? text : text.substring(0, bracket);
        // Only one trailing "]" is removed. "File[/etc/hosts]" gives type "File" and title
        // "/etc/hosts", and "File[" gives an empty title.
        String title = bracket < 0 ? text : text.substring(bracket + 1).replaceFirst("]$", "");
        Object q = RT.vector(bracket < 0 ? "or" : "and");
        // Empty parts add no clause. Empty text yields just ["or"], and "[x" yields ["and"
        // title-clause].
        if (!type.isEmpty()) {
            q = ((IFn) typeFilterQuery.getRawRoot()).invoke(q, normalize.invoke(type));
        }
        if (!title.isEmpty()) {
            q = ((IFn) titleFilterQuery.getRawRoot()).invoke(q, normalize.invoke(title));
        }
        return q;
    }
}
