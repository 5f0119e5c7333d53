/*
 * Resolves each argument of the form type/name to a static field of the matching nested class of R
 * by reflection and prints it in hex. A missing slash, class or field prints an error line instead
 * and processing moves on to the next argument, but the exit status becomes 1.
 */
import androidx.recyclerview.R;
import java.lang.reflect.Field;

/** Prints the ids that R holds for names such as attr/spanCount or styleable/RecyclerView. */
public class Lookup {
    public static void main(String[] args) {
        int status = 0;
        for (String arg : args) {
            // The limit of 2 splits only at the first slash, so "attr/spanCount" gives ["attr",
            // "spanCount"], while "spanCount" alone gives one part and is reported as missing.
            String[] parts = arg.split("/", 2);
            try {
                if (parts.length < 2) {
                    throw new NoSuchFieldException(arg);
                }
                Field field = Class.forName("androidx.recyclerview.R$" + parts[0]).getField(parts[1]);
                Object value = field.get(null);
                if (value instanceof int[]) {
                    StringBuilder line = new StringBuilder(arg + " =");
                    for (int id : (int[]) value) {
                        line.append(String.format(" 0x%08x", id));
                    }
                    System.out.println(line);
                } else if (parts[0].equals("styleable")) {
                    // A scalar styleable field holds an index, not an id, so the id is read from
                    // R.styleable.RecyclerView at that index.
                    int index = (Integer) value;
                    System.out.printf("%s = index %d, R.styleable.RecyclerView[%d] = 0x%08x%n",
                            arg, index, index, R.styleable.RecyclerView[index]);
                } else {
                    System.out.printf("%s = 0x%08x%n", arg, value);
                }
            } catch (ReflectiveOperationException e) {
                System.out.println(arg + ": no such resource in R");
                status = 1;
            }
        }
        System.exit(status);
    }
}
