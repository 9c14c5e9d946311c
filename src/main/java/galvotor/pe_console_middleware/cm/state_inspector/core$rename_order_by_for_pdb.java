/*
 * Walks an order_by sequence of maps and keeps every other key of each entry. Only :field is
 * replaced, using the result of rename-order-field-for-pdb.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Renames the field of each {:field :order} entry of an order_by to its PDB name.
public final class core$rename_order_by_for_pdb extends AFunction {
    /**
     * The function is read from the var's root on each call, so redefining it takes effect without
     * reloading this class.
     */
    public static final Var renameOrderField = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "rename-order-field-for-pdb");

    @Override
    public Object invoke(Object orderBy) {
        Keyword field = RT.keyword(null, "field");
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(orderBy); s != null; s = s.next()) {
            // An entry without :field still gains :field, set to whatever the renamer returns for
            // nil. A nil orderBy gives an empty vector.
            out = out.cons(RT.assoc(s.first(), field,
                    ((IFn) renameOrderField.getRawRoot()).invoke(RT.get(s.first(), field))));
        }
        return out;
    }
}
