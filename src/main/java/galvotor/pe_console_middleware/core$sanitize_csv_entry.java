package galvotor.pe_console_middleware;

import clojure.lang.AFunction;

// Prepends an apostrophe to a string that a spreadsheet could run as a formula (= + - @ tab or CR, then more text); other values pass.
public final class core$sanitize_csv_entry extends AFunction {
    @Override
    public Object invoke(Object entry) {
        // ".+" needs at least one more character, so a lone "-" stays as it is while "-5" becomes
        // "'-5". (?s) lets the rest span lines.
        return entry instanceof String && ((String) entry).matches("(?s)[=+\\-@\t\r].+") ? "'" + entry : entry;
    }
}
