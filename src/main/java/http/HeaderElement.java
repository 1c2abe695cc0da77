/*
 * Holds one parsed header element: a name, an optional value and its parameters, with value-based
 * equality and hashing and a text form. getParameters hands out a copy of the parameter array,
 * while the constructor keeps the array it is given.
 */
package http;

import text.CharArrayBuffer;
import checks.NullChecks;

public final class HeaderElement implements Cloneable {
    public final String name;
    public final String value;
    public final NameValuePair[] parameters;

    public HeaderElement(String name, String value, NameValuePair[] parameters) {
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
        if (parameters != null) {
            this.parameters = parameters;
        } else {
            // A null parameter array becomes an empty one, so the other methods never meet null
            // here.
            this.parameters = new NameValuePair[0];
        }
    }

    public final NameValuePair getParameterByName(String parameterName) {
        int i = 0;
        while (i < this.parameters.length) {
            NameValuePair parameter = this.parameters[i];
            // Matching ignores case and returns the first match; null means that no parameter has
            // this name.
            if (parameter.name.equalsIgnoreCase(parameterName)) {
                return parameter;
            }
            i++;
        }
        return null;
    }

    public final NameValuePair[] getParameters() {
        return this.parameters.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow and shares its parameter array with the original.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof HeaderElement) {
            HeaderElement headerElement = (HeaderElement) obj;
            if (this.name.equals(headerElement.name) && NullChecks.equalsNullable(this.value, headerElement.value) && NullChecks.arrayEquals(this.parameters, headerElement.parameters)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in the name, the value and then each parameter in array order.
        int hash = NullChecks.hashCombine(NullChecks.hashCombine(17, this.name), this.value);
        int i = 0;
        while (true) {
            NameValuePair[] parameters = this.parameters;
            if (i >= parameters.length) {
                return hash;
            }
            hash = NullChecks.hashCombine(hash, parameters[i]);
            i++;
        }
    }

    @Override
    public String toString() {
        CharArrayBuffer buffer = new CharArrayBuffer(64);
        buffer.append(this.name);
        String value = this.value;
        if (value != null) {
            buffer.append("=");
            buffer.append(value);
        }
        // With name a, value 1 and one parameter, the text is a=1; followed by that parameter's
        // own text.
        for (int i = 0; i < this.parameters.length; i++) {
            buffer.append("; ");
            buffer.append(String.valueOf(this.parameters[i]));
        }
        return buffer.toString();
    }
}
