/*
 * Build tool for the Maven build (run with `java tools/AndroidPrep.java ...`, JDK 17, no dependencies).
 *
 *   unpack <aars.txt> <aarDir> <classesDir> <framework-res.apk> [--jetify <regex> --jetify-map <file>]
 *       Unzips every AAR listed (a class path string) into <aarDir>/<name>, copies the classes of its classes.jar
 *       and libs/*.jar into <classesDir>, rewrites its res/ for Debian's aapt v1 (see Sanitizer), and, for the AARs
 *       whose path matches <regex>, renames their android.support references to AndroidX (what Jetifier does).
 *       Writes <aarDir>/aars.txt: one "name package" line per AAR that has res/.
 *   aapt --manifest <file> --res <dir>... --aars <aarDir> --apk <file> [--gen <dir>] [--symbols <dir>]
 *        [--same-ids-as <R.txt>] [aapt options]
 *       Runs aapt package over the own res dirs (first wins) and the AARs' res, writes the resource APK that
 *       Robolectric loads, and with --gen the own R.java plus one R.java per AAR package (its own symbols, the
 *       final ids).
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Both commands share one layout under the AAR directory: unpack writes <aarDir>/<name>/ per AAR,
 * <aarDir>/_sanitizer/res and <aarDir>/aars.txt, and aapt reads all three back. So unpack must run
 * first, with the same AAR directory.
 */
public class AndroidPrep {

    /**
     * The first argument picks the command, and the whole argument array is passed on, so each
     * command reads its own arguments from index 1.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("unpack")) {
            unpack(args);
        } else if (args.length > 0 && args[0].equals("aapt")) {
            aapt(args);
        } else {
            throw new IllegalArgumentException("usage: unpack ... | aapt ...");
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(String[] args) throws Exception {
        // The four positional arguments are required; fewer of them ends in an
        // ArrayIndexOutOfBoundsException.
        Path list = Paths.get(args[1]);
        Path aarDir = Paths.get(args[2]);
        Path classesDir = Paths.get(args[3]);
        Path framework = Paths.get(args[4]);
        Pattern jetify = null;
        Map<String, String> jetifyMap = new LinkedHashMap<>();
        // Each option takes the next argument through ++i, and anything unrecognised is ignored.
        // With --jetify but no --jetify-map the map stays empty, so matching AARs are still parsed
        // by the Jetifier but nothing is renamed.
        for (int i = 5; i < args.length; i++) {
            if (args[i].equals("--jetify")) jetify = Pattern.compile(args[++i]);
            else if (args[i].equals("--jetify-map")) jetifyMap = readMap(Paths.get(args[++i]));
        }
        // This runs before anything is deleted, so if aapt is missing or the framework file is
        // bad, the previous unpack output stays as it was.
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        // Only the AAR directory is cleared, so AARs dropped from the list vanish from it. The
        // classes directory is kept, and its files are overwritten one by one.
        deleteTree(aarDir);
        Files.createDirectories(aarDir);
        Files.createDirectories(classesDir);
        // One Sanitizer serves every AAR, so its localAttrs and report gather across the whole
        // list.
        Sanitizer sanitizer = new Sanitizer(frameworkAttrs);
        StringBuilder index = new StringBuilder();
        // The list is a class path string split on File.pathSeparator (":" on Unix, ";" on
        // Windows), and blank pieces are skipped.
        for (String entry : Files.readString(list).trim().split(File.pathSeparator)) {
            if (entry.isBlank()) continue;
            Path aar = Paths.get(entry.trim());
            // The directory name is the file name without ".aar", for example "/repo/foo-1.0.aar"
            // becomes "foo-1.0". That name is also the prefix for the Kotlin module files.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unzip(aar, dir);
            // Backslashes become "/" so one regex works on every platform, and find() means the
            // pattern only has to match part of the path.
            boolean jet = jetify != null && jetify.matcher(aar.toString().replace('\\', '/')).find();
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) copyClasses(jar, classesDir, name, jet ? jetifyMap : null);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                sanitizer.sanitize(name, res, jet ? jetifyMap : null);
                // Only AARs with res/ get a line, in the form "name package"; manifestPackage
                // throws if the manifest declares no package.
                index.append(name).append(' ').append(manifestPackage(dir.resolve("AndroidManifest.xml"))).append('\n');
            }
        }
        // This is always written, even with no local attrs, because the aapt command always passes
        // _sanitizer/res as a resource directory.
        sanitizer.writeLocalAttrs(aarDir.resolve("_sanitizer/res/values/attrs.xml"));
        Files.writeString(aarDir.resolve("aars.txt"), index.toString());
        Files.writeString(aarDir.resolve("sanitize-report.txt"), sanitizer.report.toString());
    }

    /**
     * Each line is "from to", split on whitespace, and blank lines and lines starting with "#" are
     * skipped. A line with a single token throws. A repeated key takes the later value but keeps
     * its first position, and that order matters because renames are applied in sequence.
     */
    static Map<String, String> readMap(Path file) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+");
            map.put(parts[0], parts[1]);
        }
        return map;
    }

    /**
     * Each entry is resolved against the target and normalized, and entries that end up outside
     * the target (such as "../x") are skipped.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent directories are created here because archives do not always contain
                    // the directory entries.
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Every jar is flattened into one classes directory. module-info.class is dropped, and
     * META-INF is dropped except Kotlin module files, which are renamed per AAR. For example,
     * META-INF/core.kotlin_module from AAR "foo-1.0" becomes META-INF/foo-1.0-core.kotlin_module,
     * so AARs do not overwrite each other's files.
     */
    static void copyClasses(Path jar, Path classesDir, String name, Map<String, String> jetifyMap) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                if (n.startsWith("META-INF/")) {
                    // keep Kotlin module metadata (top-level functions resolve through it) under a unique name
                    if (!n.endsWith(".kotlin_module")) continue;
                    n = "META-INF/" + name + "-" + Paths.get(n).getFileName();
                }
                byte[] data = in.readAllBytes();
                // Only .class entries are rewritten; other non-META-INF files are copied byte for
                // byte.
                if (jetifyMap != null && n.endsWith(".class")) data = Jetifier.rewriteClass(data, jetifyMap);
                Path out = classesDir.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
    }

    /**
     * Takes the first package="..." attribute in the manifest text and throws an IOException if
     * there is none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    /** Attribute names of the framework that aapt builds against (android:xxx). */
    static Set<String> frameworkAttrs(Path framework) throws Exception {
        // Error output is merged into standard output, so reading one stream drains both.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Pattern attr = Pattern.compile("android:attr/([A-Za-z0-9_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Only resource declarations (" spec resource " lines) are used, and from each the
                // name after android:attr/ is taken.
                if (!line.contains(" spec resource ")) continue;
                Matcher m = attr.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // A non-zero exit or an empty set is treated as failure; an empty set would otherwise make
        // the Sanitizer strip every android: attribute.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IOException("aapt dump resources failed for " + framework);
        return attrs;
    }

    /**
     * Sorting in reverse puts each path after its children (a child path sorts after its parent),
     * so files and subdirectories are deleted before the directory that holds them.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // ---------------------------------------------------------------- res rewrites for aapt v1

    static class Sanitizer {
        /**
         * localAttrs is a TreeSet, so the generated attrs.xml is sorted and has no duplicates;
         * report gathers one line per change type, per AAR and per file.
         */
        final Set<String> frameworkAttrs;
        final Set<String> localAttrs = new TreeSet<>();
        final StringBuilder report = new StringBuilder();
        /**
         * Matches an API-level qualifier at the end of a folder name: "values-v31" yields 31 and
         * is dropped, while "drawable-v21" is kept.
         */
        static final Pattern VERSIONED = Pattern.compile("-v(\\d+)$");
        /**
         * DOTALL together with the lazy body lets one match cover a multi-line macro definition
         * without running into the next one.
         */
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        /**
         * The leading whitespace is part of the match, so removing an attribute leaves no double
         * space behind.
         */
        static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
        /**
         * Matches percentage values such as <dimen name="x">50%p</dimen>, which are rewritten as
         * fraction items.
         */
        static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");

        Sanitizer(Set<String> frameworkAttrs) {
            this.frameworkAttrs = frameworkAttrs;
        }

        /**
         * There are two passes. The first drops folders above v29 and collects the macro
         * definitions from the remaining values folders, before the second pass removes them. The
         * second pass rewrites every XML file. The macro map belongs to this AAR only, and when a
         * name is defined twice, the folder that sorts later wins.
         */
        void sanitize(String aar, Path res, Map<String, String> jetifyMap) throws IOException {
            List<Path> folders;
            try (Stream<Path> s = Files.list(res)) {
                folders = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
            }
            Map<String, String> macros = new HashMap<>();
            for (Path folder : folders) {
                Matcher v = VERSIONED.matcher(folder.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                    deleteTree(folder);
                    count(aar, "dropped folder " + folder.getFileName());
                    continue;
                }
                if (folder.getFileName().toString().startsWith("values")) {
                    for (Path f : files(folder)) {
                        Matcher m = MACRO.matcher(Files.readString(f));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
            for (Path folder : folders) {
                // Skips folders deleted in the first pass.
                if (!Files.exists(folder)) continue;
                boolean values = folder.getFileName().toString().startsWith("values");
                for (Path f : files(folder)) {
                    // Only .xml files are read, and a file is written only if its text changed.
                    if (!f.toString().endsWith(".xml")) continue;
                    String text = Files.readString(f);
                    String out = values ? values(aar, text, macros) : other(aar, text, macros, jetifyMap);
                    if (!out.equals(text)) Files.writeString(f, out);
                }
            }
        }

        /**
         * Values folders get the rewrites for aapt2-only value syntax and for android: attributes
         * that the framework lacks.
         */
        String values(String aar, String text, Map<String, String> macros) {
            String out = text;
            // <id name="x"/> is aapt2-only
            out = replace(aar, out, "<id\\s+name=", "<item type=\"id\" name=", "<id> to <item type=\"id\">");
            // <macro> is aapt2-only: inline every use, drop the definitions
            if (out.contains("<macro")) {
                // Definitions are removed before uses are inlined; the bodies are already in the
                // macro map.
                out = MACRO.matcher(out).replaceAll("");
                count(aar, "macro definitions dropped");
            }
            out = inlineMacros(aar, out, macros);
            // android: attrs in declare-styleable carry no format
            out = rewrite(aar, out, Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\""),
                    m -> m.group(1), "format dropped from android: attr");
            // This is the same fix as the previous rewrite, for the order in which format comes
            // first.
            out = rewrite(aar, out, Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]*\")"),
                    m -> m.group(1) + m.group(2), "format dropped from android: attr");
            // fractions as dimen are aapt2-only
            out = rewrite(aar, out, FRACTION_DIMEN,
                    m -> "<item type=\"dimen\" format=\"fraction\" name=\"" + m.group(1) + "\">" + m.group(2) + "</item>",
                    "fraction dimen");
            // framework attributes newer than the framework aapt builds against
            out = rewrite(aar, out, Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL),
                    m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "", "unknown android: style item removed");
            // A styleable entry for an unknown android: attribute is renamed to a local one, for
            // example android:foo becomes android_foo. The name is recorded so that
            // writeLocalAttrs declares it.
            out = rewrite(aar, out, Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\""),
                    m -> {
                        if (frameworkAttrs.contains(m.group(1))) return m.group();
                        localAttrs.add("android_" + m.group(1));
                        return "<attr name=\"android_" + m.group(1) + "\"";
                    }, "unknown android: attr in styleable made local");
            return out;
        }

        /**
         * Handles non-values resources such as layouts and drawables.
         */
        String other(String aar, String text, Map<String, String> macros, Map<String, String> jetifyMap) {
            String out = inlineMacros(aar, text, macros);
            // Rewrites quoted "@id/x" to "@+id/x", so a reference to an id declared later in the
            // file still creates the id.
            out = replace(aar, out, "\"@id/", "\"@+id/", "forward @id");
            // Element attributes in the android: namespace that the framework lacks are removed.
            out = rewrite(aar, out, ANDROID_ATTR,
                    m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "", "unknown android: attribute removed");
            if (jetifyMap != null) {
                for (Map.Entry<String, String> e : jetifyMap.entrySet()) {
                    // Map keys use slashes, and XML names classes with dots. The key is quoted so
                    // its dots match literally, so android/support/v7/widget/Toolbar matches the
                    // text android.support.v7.widget.Toolbar, for example in a view tag.
                    out = replace(aar, out, Pattern.quote(e.getKey().replace('/', '.')), e.getValue().replace('/', '.'), "jetified name");
                }
            }
            return out;
        }

        /**
         * Runs at most five rounds, so a macro whose body uses another macro is resolved. A use
         * with no known definition is left as it is, and such text simply runs all five rounds.
         */
        String inlineMacros(String aar, String text, Map<String, String> macros) {
            if (macros.isEmpty() || !text.contains("@macro/")) return text;
            String out = text;
            for (int round = 0; round < 5 && out.contains("@macro/"); round++) {
                out = rewrite(aar, out, Pattern.compile("@macro/([A-Za-z0-9_.]+)"),
                        m -> macros.getOrDefault(m.group(1), m.group()), "macro use inlined");
            }
            return out;
        }

        String replace(String aar, String text, String regex, String replacement, String what) {
            return rewrite(aar, text, Pattern.compile(regex), m -> replacement, what);
        }

        /**
         * Every match is replaced with f's result, and quoteReplacement keeps any "$" or "\" in
         * that result literal. Only matches whose text actually changed are counted, and the total
         * goes into the report as "what xN".
         */
        String rewrite(String aar, String text, Pattern p, java.util.function.Function<Matcher, String> f, String what) {
            Matcher m = p.matcher(text);
            StringBuilder sb = new StringBuilder();
            int n = 0;
            while (m.find()) {
                String r = f.apply(m);
                if (!r.equals(m.group())) n++;
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            m.appendTail(sb);
            if (n > 0) count(aar, what + " x" + n);
            return sb.toString();
        }

        void count(String aar, String what) {
            report.append(aar).append(": ").append(what).append('\n');
        }

        /**
         * Each local attr is declared with a broad union of formats, so any value a style assigns
         * to it is accepted.
         */
        void writeLocalAttrs(Path file) throws IOException {
            Files.createDirectories(file.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : localAttrs) {
                sb.append("    <attr name=\"").append(a)
                        .append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
            }
            Files.writeString(file, sb.append("</resources>\n").toString());
        }

        /**
         * Only regular files are returned, sorted by path, so every run processes them in the same
         * order.
         */
        static List<Path> files(Path folder) throws IOException {
            try (Stream<Path> s = Files.list(folder)) {
                return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            }
        }
    }

    // ---------------------------------------------------------------- jetifier: constant-pool renames

    static class Jetifier {
        /**
         * Only the constant pool is rewritten. Everything after it refers to pool entries by index
         * and the number of entries stays the same, so the rest of the class is copied unchanged.
         */
        static byte[] rewriteClass(byte[] in, Map<String, String> map) throws IOException {
            DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
            DataOutputStream w = new DataOutputStream(bytes);
            w.writeInt(r.readInt());          // magic
            w.writeInt(r.readInt());          // minor, major
            // The stored count is one more than the number of entries, and entries are numbered
            // from 1.
            int count = r.readUnsignedShort();
            w.writeShort(count);
            for (int i = 1; i < count; i++) {
                int tag = r.readUnsignedByte();
                w.writeByte(tag);
                switch (tag) {
                    case 1: {
                        // Each UTF8 entry has a two-byte length prefix, and the length is written
                        // again later, so a rename may change it.
                        byte[] s = new byte[r.readUnsignedShort()];
                        r.readFully(s);
                        // class names are ASCII: Latin-1 keeps every other byte as it was
                        String text = new String(s, StandardCharsets.ISO_8859_1);
                        // Only strings that mention the support package are decoded and
                        // re-encoded.
                        if (text.contains("android/support/") || text.contains("android.support.")) {
                            for (Map.Entry<String, String> e : map.entrySet()) {
                                // Each map entry is applied in order, in slash form (internal
                                // names, descriptors) and in dot form (plain strings). For
                                // example, an entry "android/support/annotation/" to
                                // "androidx/annotation/" turns
                                // "Landroid/support/annotation/NonNull;" into
                                // "Landroidx/annotation/NonNull;".
                                text = text.replace(e.getKey(), e.getValue())
                                        .replace(e.getKey().replace('/', '.'), e.getValue().replace('/', '.'));
                            }
                            s = text.getBytes(StandardCharsets.ISO_8859_1);
                        }
                        w.writeShort(s.length);
                        w.write(s);
                        break;
                    }
                    // Class, String, MethodType, Module and Package entries hold a single two-byte
                    // index.
                    case 7: case 8: case 16: case 19: case 20:
                        w.writeShort(r.readUnsignedShort());
                        break;
                    // A MethodHandle entry is a one-byte kind followed by a two-byte index.
                    case 15:
                        w.writeByte(r.readUnsignedByte());
                        w.writeShort(r.readUnsignedShort());
                        break;
                    // Integer, Float, the three ref kinds, NameAndType, Dynamic and InvokeDynamic
                    // entries take four bytes.
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        w.writeInt(r.readInt());
                        break;
                    // Long and Double take eight bytes and occupy two pool slots, hence the extra
                    // i++.
                    case 5: case 6:
                        w.writeLong(r.readLong());
                        i++;
                        break;
                    default:
                        // An unknown tag stops the rewrite, because the size of its entry is
                        // unknown.
                        throw new IOException("bad constant pool tag " + tag);
                }
            }
            // The access flags, fields, methods and attributes are copied as they are.
            w.write(r.readAllBytes());
            w.flush();
            return bytes.toByteArray();
        }
    }

    // ---------------------------------------------------------------- aapt

    static void aapt(String[] args) throws Exception {
        // Unrecognised arguments, including any values they take, go to aapt unchanged.
        // --manifest, --framework, --apk and --aars must be given: List.of and Paths.get throw on
        // null.
        String manifest = null, aarDir = null, apk = null, gen = null, symbols = null, sameIdsAs = null;
        List<String> res = new ArrayList<>();
        List<String> extra = new ArrayList<>();
        String framework = null;
        for (int i = 1; i < args.length; i++) {
            switch (args[i]) {
                case "--manifest": manifest = args[++i]; break;
                case "--res": res.add(args[++i]); break;
                case "--aars": aarDir = args[++i]; break;
                case "--apk": apk = args[++i]; break;
                case "--gen": gen = args[++i]; break;
                case "--symbols": symbols = args[++i]; break;
                case "--same-ids-as": sameIdsAs = args[++i]; break;
                case "--framework": framework = args[++i]; break;
                default: extra.add(args[i]);
            }
        }
        List<String[]> aars = new ArrayList<>();
        // Reads the "name package" lines that unpack wrote.
        for (String line : Files.readAllLines(Paths.get(aarDir, "aars.txt"))) {
            if (!line.isBlank()) aars.add(line.trim().split(" "));
        }
        // --auto-add-overlay lets the later -S directories add resources and not only override
        // them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", manifest, "-I", framework, "-F", apk));
        // The symbols directory sits beside the APK and is named after it.
        Path symbolsDir = Paths.get(apk + "-symbols");
        Files.createDirectories(symbolsDir);
        cmd.addAll(List.of("--output-text-symbols", symbolsDir.toString()));
        // aapt writes R.txt only beside R.java
        Path javaDir = Paths.get(gen != null ? gen : apk + "-r");
        // With no --gen, the R.java files go to a scratch directory that is cleared on every run.
        deleteTree(javaDir);
        Files.createDirectories(javaDir);
        cmd.addAll(List.of("-m", "-J", javaDir.toString()));
        // Own resource directories come first, so they take priority; any that do not exist are
        // skipped.
        for (String r : res) {
            if (Files.isDirectory(Paths.get(r))) cmd.addAll(List.of("-S", r));
        }
        // AAR resource directories come in aars.txt order, and the sanitizer's local attrs come
        // last.
        for (String[] aar : aars) cmd.addAll(List.of("-S", Paths.get(aarDir, aar[0], "res").toString()));
        cmd.addAll(List.of("-S", Paths.get(aarDir, "_sanitizer", "res").toString()));
        cmd.addAll(extra);
        Files.createDirectories(Paths.get(apk).toAbsolutePath().getParent());
        // The full command is saved so that a failed run can be repeated; the error message points
        // to this file.
        Files.writeString(Paths.get(apk + ".command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("aapt failed: see " + apk + ".command.txt");
        Path rTxt = symbolsDir.resolve("R.txt");
        if (symbols != null) {
            Files.createDirectories(Paths.get(symbols));
            Files.copy(rTxt, Paths.get(symbols, "R.txt"), StandardCopyOption.REPLACE_EXISTING);
        }
        // R.txt is compared line by line with the reference, so any added, removed or renumbered
        // resource fails the build.
        if (sameIdsAs != null && !Files.readAllLines(rTxt).equals(Files.readAllLines(Paths.get(sameIdsAs)))) {
            throw new IOException("resource ids differ from " + sameIdsAs + ": an overlay may only override resources");
        }
        // R.java files for the AAR packages are written only with --gen; the app's own package is
        // passed so it is skipped.
        if (gen != null) writeAarRs(rTxt, aars, Paths.get(aarDir), Paths.get(gen), manifestPackage(Paths.get(manifest)));
    }

    /** One R.java per AAR package: the symbols of the AAR's own R.txt with the ids of the final table. */
    static void writeAarRs(Path finalRTxt, List<String[]> aars, Path aarDir, Path gen, String ownPackage) throws IOException {
        // Maps "type name" to "javaType value"; for example, the line "int id foo 0x7f0a0001"
        // gives key "id foo" and value "int 0x7f0a0001". With a limit of 4, a styleable array
        // keeps its whole "{ ... }" as one value.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(finalRTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        StringBuilder missing = new StringBuilder();
        for (String[] aar : aars) {
            Path rTxt = aarDir.resolve(aar[0]).resolve("R.txt");
            // AARs without an R.txt, and AARs whose package equals the app's, are skipped; aapt
            // already wrote the app's R.java.
            if (!Files.exists(rTxt) || aar[1].equals(ownPackage)) continue;
            // AARs that share a package are merged into one R class.
            TreeMap<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(aar[1], k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String key = p[1] + " " + p[2];
                String value = ids.get(key);
                // A symbol that is absent from the final table is listed in r-missing.txt and gets
                // 0 or an empty array, so the generated class still compiles.
                if (value == null) {
                    missing.append(aar[1]).append(' ').append(key).append('\n');
                    value = p[0].equals("int[]") ? "int[] { }" : "int 0";
                }
                // Nested TreeMaps keep types and fields sorted, so the output is the same on every
                // run.
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], value);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> pkg : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Written by tools/AndroidPrep.java from the AAR's R.txt and the final ids. */\n");
            sb.append("package ").append(pkg.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> type : pkg.getValue().entrySet()) {
                sb.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                    String[] v = f.getValue().split(" ", 2);
                    // Array values need "new int[]" in front, so "int[] { 0x1, 0x2 }" is written
                    // as "new int[] { 0x1, 0x2 }"; scalar values are used as they are.
                    String init = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
                    sb.append("        public static ").append(v[0]).append(' ').append(f.getKey())
                            .append(" = ").append(init).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // The output path follows the package, for example a.b becomes a/b/R.java under the
            // gen directory.
            Path out = gen.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        // This file is always written, and it is empty when nothing is missing.
        Files.writeString(gen.resolve("r-missing.txt"), missing.toString());
    }
}
