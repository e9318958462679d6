package app.fragments;

/**
 * Chart axis labels shown as whole numbers; the cast truncates toward zero, so 2.9 shows as "2"
 * and -1.5 shows as "-1".
 */
public class IntegerAxisFormatter extends e6.c_2 {

    @Override
    public String a(float value) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) value);
        sb.append("");
        return sb.toString();
    }

}
