package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Formats the resource type and title found at the given key paths of a value as Type[title] for a CSV export.
public final class core$map_export_resource extends AFunction {
    public static final Var getIn = RT.var("clojure.core", "get-in");

    @Override
    public Object invoke(Object value, Object resourceTypeMd, Object resourceTitleMd) {
        IFn get = (IFn) getIn.getRawRoot();
        // The paths are key vectors. [:resource_type] and [:resource_title] give e.g.
        // "File[/tmp/x]", and a missing value prints as "null".
        return get.invoke(value, resourceTypeMd) + "[" + get.invoke(value, resourceTitleMd) + "]";
    }
}
