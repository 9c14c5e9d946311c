package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// True for nil, a blank string or an empty collection: a form field the console left unfilled.
public final class jobs$effectively_empty_QMARK_ extends AFunction {
    @Override
    public Object invoke(Object item) {
        // Strings are checked first; isBlank also counts whitespace-only strings as empty.
        if (item instanceof String) {
            return ((String) item).isBlank();
        }
        // Anything else that is not a collection, such as false, 0 or a keyword, is never empty.
        return item == null || item instanceof IPersistentCollection && RT.seq(item) == null;
    }
}
