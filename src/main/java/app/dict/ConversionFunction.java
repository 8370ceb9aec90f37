/*
 * Unit conversions of the calculator (QuantityParser's table), chosen by kind: 0 millilitres to
 * cups, 1 miles to kilometres, 2 metres to feet, 3 feet to metres. Takes and gives a Double.
 */
package app.dict;

public final class ConversionFunction implements k3.c_2 {
    public final int kind;

    public ConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        double amount = (Double) value;
        switch (kind) {
            case 0:
                return amount / 236.588;
            case 1:
                return amount * 1.609344;
            case 2:
                return amount / 0.3048;
            case 3:
                return amount * 0.3048;
            default:
                throw new IllegalStateException("ConversionFunction kind " + kind);
        }
    }
}
