/*
 * Build step: the older versions' Material Dialogs 0.9.6.0 and Facebook 5.15.3 AARs name the
 * support library. Android's Jetifier (jetifier-processor) rewrites each given classes.jar in place
 * to name the AndroidX classes instead, before the build unpacks it.
 * Usage: java Jetify.java <classes.jar>...
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {

    public static void main(String[] args) throws Exception {
        // Default mappings, not reversed, not the support library itself, with Jetifier's fallback
        // for a type its map lacks.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String jar : args) {
            File from = new File(jar);
            File to = new File(from.getParentFile(), "jetified-" + from.getName());
            processor.transform2(Collections.singleton(new FileMapping(from, to)), true, false);
            Files.move(to.toPath(), from.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
