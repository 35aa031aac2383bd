/*
 * Build step: the older versions' Material Dialogs 0.9.6.0 and Facebook 5.15.3 classes name the
 * support library; as Android's Jetifier does, their class files are rewritten in place to name
 * the AndroidX classes instead (constant-pool strings only). Runs again harmlessly.
 * Usage: java Jetify.java <folder of class files>...
 */
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

public class Jetify {

    private static final String[][] MAP = {
        { "android/support/annotation/", "androidx/annotation/" },
        { "android/support/customtabs/", "androidx/browser/customtabs/" },
        { "android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment" },
        { "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment" },
        { "android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager" },
        { "android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat" },
        { "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat" },
        { "android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat" },
        { "android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap" },
        { "android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild" },
        { "android/support/v7/content/res/AppCompatResources", "androidx/appcompat/content/res/AppCompatResources" },
        { "android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText" },
        { "android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager" },
        { "android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager" },
        { "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView" },
    };

    public static void main(String[] args) throws IOException {
        for (String folder : args) {
            try (Stream<Path> files = Files.walk(Paths.get(folder))) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(file);
                    byte[] out = rewrite(in);
                    if (out != null) {
                        Files.write(file, out);
                    }
                }
            }
        }
    }

    /** The class file with its strings mapped, or null when none names the support library. */
    private static byte[] rewrite(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(classFile.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());      // magic
        out.writeInt(in.readInt());      // minor, major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String text = in.readUTF();
                    String mapped = map(text);
                    changed |= !mapped.equals(text);
                    out.writeUTF(mapped);
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                default:
                    out.writeInt(in.readInt());
            }
        }
        if (!changed) {
            return null;
        }
        in.transferTo(out);
        out.flush();
        return bytes.toByteArray();
    }

    private static String map(String text) {
        if (!text.contains("android/support/")) {
            return text;
        }
        for (String[] entry : MAP) {
            text = text.replace(entry[0], entry[1]);
        }
        return text;
    }
}
