/*
 * Builds persistent maps and vectors from the Jackson token stream by recursing on each object and
 * array. The shorter arities pass nil for the key function and for the array coercion.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.BigInt;
import clojure.lang.IFn;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.InputStream;

// Parses JSON from an InputStream with Jackson (which detects the encoding) into Clojure data.
public final class core$parse_input_stream extends AFunction {
    @Override
    public Object invoke(Object stream) {
        return invoke(stream, null, null);
    }

    @Override
    public Object invoke(Object stream, Object keyFn) {
        return invoke(stream, keyFn, null);
    }

    @Override
    public Object invoke(Object stream, Object keyFn, Object arrayCoerceFn) {
        // The parser, and with it by default the stream, is closed when this call returns.
        try (JsonParser p = new JsonFactory().createParser((InputStream) stream)) {
            // Reads one whole value starting at the given token and leaves the parser on that
            // value's last token.
            IFn readValue = new AFunction() {
                @Override
                public Object invoke(Object token) {
                    try {
                        switch ((JsonToken) token) {
                        case START_OBJECT:
                            ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
                            // The loop ends at END_OBJECT, the only other token that can follow a
                            // field.
                            while (p.nextToken() == JsonToken.FIELD_NAME) {
                                String fieldName = p.currentName();
                                // If keyFn is true, a keyword is interned; if it is any IFn, it is
                                // applied to the name; otherwise the string is kept. A repeated
                                // field overwrites the earlier one.
                                Object key = Boolean.TRUE.equals(keyFn) ? Keyword.intern(fieldName)
                                        : keyFn instanceof IFn ? ((IFn) keyFn).invoke(fieldName) : fieldName;
                                m = m.assoc(key, invoke(p.nextToken()));
                            }
                            return m.persistent();
                        case START_ARRAY:
                            // arrayCoerceFn gets the array's field name and returns the collection
                            // that the elements are conj'd into, such as #{} for a set.
                            Object coll = arrayCoerceFn == null ? PersistentVector.EMPTY
                                    : ((IFn) arrayCoerceFn).invoke(p.currentName());
                            for (JsonToken t = p.nextToken(); t != JsonToken.END_ARRAY; t = p.nextToken()) {
                                coll = RT.conj((clojure.lang.IPersistentCollection) coll, invoke(t));
                            }
                            return coll;
                        case VALUE_STRING:
                            return p.getText();
                        case VALUE_NUMBER_INT:
                            // Integers beyond the long range become BigInt. For example,
                            // 9223372036854775808 is BIG_INTEGER, while 42 is a Long.
                            return p.getNumberType() == JsonParser.NumberType.BIG_INTEGER
                                    ? BigInt.fromBigInteger(p.getBigIntegerValue()) : p.getLongValue();
                        case VALUE_NUMBER_FLOAT:
                            return p.getDoubleValue();
                        case VALUE_TRUE:
                            return Boolean.TRUE;
                        case VALUE_FALSE:
                            return Boolean.FALSE;
                        // JSON null gives nil.
                        default:
                            return null;
                        }
                    } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                    }
                }
            };
            JsonToken first = p.nextToken();
            // An empty stream has no first token and gives nil. Only the first value is read.
            return first == null ? null : readValue.invoke(first);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
