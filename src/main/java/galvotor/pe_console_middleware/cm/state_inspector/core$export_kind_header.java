package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;

// Names the summarized PDB object (certname, resource, containing_class) for a CSV header.
public final class core$export_kind_header extends AFunction {
    @Override
    public Object invoke(Object summarizeBy) {
        // Only strings match: a keyword prints with a leading colon. Other values pass through
        // unchanged.
        return switch (String.valueOf(summarizeBy)) {
            case "certname" -> "Node";
            case "resource" -> "Resource";
            case "containing_class" -> "Class";
            default -> summarizeBy;
        };
    }
}
