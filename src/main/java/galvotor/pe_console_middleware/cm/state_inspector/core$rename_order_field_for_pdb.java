package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Renames a UI order_by field to its PDB name; other fields stay as they are.
public final class core$rename_order_field_for_pdb extends AFunction {
    public static final Var orderByFieldsToRename = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "order-by-fields-to-rename-ui->pdb");

    @Override
    public Object invoke(Object field) {
        // The lookup falls back to the field itself, so unknown fields pass through. Only the root
        // binding is read.
        return RT.get(orderByFieldsToRename.getRawRoot(), field, field);
    }
}
