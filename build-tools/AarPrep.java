import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares AARs for a Maven build without Gradle/AGP, then links resources with Debian's aapt (v1).
 *
 * java AarPrep.java <aarFilesDir> <workDir> <classesDir> <aapt> <framework-res.apk> <manifest> <appResDir>
 *                   <genJavaDir> <outApk> [assetsDir]
 *
 *  1. unzips each <aarFilesDir>/*.aar into <workDir>/aar/<name>/
 *  2. extracts classes.jar and libs/*.jar of each AAR into <classesDir> (so they are on compile + test class path)
 *  3. copies each AAR's res/ into <workDir>/res/<name>/ and rewrites it into something aapt v1 + the API 29
 *     framework-res.apk accept (see patch* methods)
 *  4. with -Daarprep.pins=<R.java>, copies the app res and pins every id that R.java gives to a resource the
 *     res defines (public.xml); the ids that R.java names are declared too. A pin whose type id another type
 *     holds (strings numbered in the style type) is left out, and aapt numbers that resource itself.
 *  5. runs aapt package with the app res first and the library res as overlays, generating R.java for the app
 *     package and (--extra-packages) for every AAR package, and the resource APK that Robolectric reads.
 */
public class AarPrep {
    static Path workDir, classesDir;
    // (aapt v1 of Android 10 reads aapt2's inline <aapt:attr> itself: no rewrite needed for those)
    static Set<String> frameworkPublic = new HashSet<>();   // "attr/lStar", "color/system_neutral1_600", ...
    static Set<String> compatAttrs = new TreeSet<>();        // android attrs unknown to the framework apk, kept as app attrs
    static int maxApi = 29;
    // -Daarprep.raw=true: link the AAR res exactly as shipped (to see what aapt v1 rejects)
    static final boolean RAW = "true".equals(System.getProperty("aarprep.raw"));
    // -Daarprep.skip=idtag,macro,...: leave out single rewrites (to see what each one is for)
    static final Set<String> SKIP = new HashSet<>(Arrays.asList(System.getProperty("aarprep.skip", "").split(",")));
    static boolean on(String fix) { return !SKIP.contains(fix); }

    public static void main(String[] args) throws Exception {
        Path aarFiles = Paths.get(args[0]);
        workDir = Paths.get(args[1]);
        classesDir = Paths.get(args[2]);
        String aapt = args[3];
        String frameworkApk = args[4];
        Path manifest = Paths.get(args[5]);
        Path appRes = Paths.get(args[6]);
        Path genJava = Paths.get(args[7]);
        Path outApk = Paths.get(args[8]);
        Path assets = args.length > 9 ? Paths.get(args[9]) : null;

        loadFramework(aapt, frameworkApk);
        Path aarRoot = workDir.resolve("aar"), resRoot = workDir.resolve("res");
        deleteTree(resRoot);
        Files.createDirectories(aarRoot);
        Files.createDirectories(classesDir);

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        Map<String, List<Path>> rTxtByPackage = new LinkedHashMap<>();
        List<Path> libRes = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarRoot.resolve(name);
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            Path classesJar = dir.resolve("classes.jar");
            if (Files.exists(classesJar)) unzip(classesJar, classesDir, AarPrep::keepClassEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                    unzip(j, classesDir, AarPrep::keepClassEntry);
            }
            Path man = dir.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                Matcher m = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) {
                    packages.add(m.group(1));
                    Path rtxt = dir.resolve("R.txt");
                    if (Files.exists(rtxt) && Files.size(rtxt) > 0)
                        rTxtByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path copy = resRoot.resolve(name);
                copyRes(res, copy);
                collectMacros(copy, macros);
                libRes.add(copy);
            }
        }
        if (!RAW) for (Path r : libRes) patchRes(r, macros);
        // app attrs standing in for android attrs newer than the framework apk (keeps R.styleable.X_android_Y fields)
        Path compatRes = workDir.resolve("res").resolve("_compat");
        Files.createDirectories(compatRes.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String at : compatAttrs)
            sb.append("    <attr name=\"android_").append(at).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(compatRes.resolve("values").resolve("aarprep_compat_attrs.xml"), sb.toString());

        Files.deleteIfExists(workDir.resolve("stable-ids.txt"));
        String pins = System.getProperty("aarprep.pins");
        if (pins != null && Files.isDirectory(appRes)) appRes = pinIds(appRes, Paths.get(pins), readPackage(manifest));

        // aapt
        Files.createDirectories(genJava);
        Files.createDirectories(outApk.getParent());
        // aapt2: compile each res folder, then link the libraries as overlays in order and the app last (it wins)
        String aapt2 = aapt + "2";
        Path flat = workDir.resolve("flat");
        deleteTree(flat);
        Files.createDirectories(flat);
        List<Path> resDirs = new ArrayList<>(libRes);
        resDirs.add(compatRes);
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--manifest", manifest.toString(),
                "-I", frameworkApk));
        for (Path r : resDirs) {
            Path z = flat.resolve(r.getParent().getFileName() + "-" + r.getFileName() + ".zip");
            run(List.of(aapt2, "compile", "--dir", r.toString(), "-o", z.toString()));
            cmd.add("-R"); cmd.add(z.toString());
        }
        if (Files.exists(workDir.resolve("stable-ids.txt"))) { cmd.add("--stable-ids"); cmd.add(workDir.resolve("stable-ids.txt").toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        String appPackage = readPackage(manifest);
        packages.remove(appPackage);
        rTxtByPackage.remove(appPackage);
        // R classes of the AAR packages: "--extra-packages" would copy the whole app R (all symbols) into every
        // package; instead each gets only the symbols of its own R.txt, with the final ids.
        Path symbols = workDir.resolve("symbols");
        Files.createDirectories(symbols);
        cmd.addAll(List.of("--output-text-symbols", symbols.resolve("R.txt").toString()));
        cmd.addAll(List.of("--java", genJava.toString(), "-o", outApk.toString()));
        Files.writeString(workDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        System.out.println("[aarprep] " + aars.size() + " AARs, " + libRes.size() + " with res, "
                + packages.size() + " AAR packages, android attrs kept as app attrs " + compatAttrs);
        run(cmd);
        writeLibraryRs(symbols.resolve("R.txt"), rTxtByPackage, genJava);
        // -Daarprep.appR=false: the app keeps a hand-written R.java (ids pinned by res/values/public.xml)
        if ("false".equals(System.getProperty("aarprep.appR"))) {
            Files.deleteIfExists(genJava.resolve(appPackage.replace('.', '/')).resolve("R.java"));
            System.out.println("[aarprep] app R.java not generated (aarprep.appR=false)");
        }
    }

    /** Copies the app res to workDir/appres, declares there the ids that R.java names, and writes aapt2's
     *  stable ids (workDir/stable-ids.txt) for every R.java entry that the res defines. */
    static Path pinIds(Path appRes, Path rJava, String appPackage) throws IOException {
        Map<String, String> given = new LinkedHashMap<>();          // "type/name" -> "0x7f..."
        Map<String, Map<Integer, Integer>> bytesOfType = new HashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern fld = Pattern.compile("public static int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = fld.matcher(line);
            if (type == null || type.equals("styleable") || !f.find()) continue;
            long v = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
            bytesOfType.computeIfAbsent(type, k -> new HashMap<>()).merge((int) ((v >> 16) & 0xff), 1, Integer::sum);
            given.put(type + "/" + f.group(1), String.format("0x%08x", v));
        }
        // each type keeps the type id most of its entries have; entries numbered in another type's id are left out
        Map<String, Integer> mainByte = new HashMap<>();
        bytesOfType.forEach((t, m) -> mainByte.put(t, Collections.max(m.entrySet(), Map.Entry.comparingByKey(Comparator.comparingInt(m::get))).getKey()));
        given.entrySet().removeIf(e -> ((Long.decode(e.getValue()) >> 16) & 0xff) != mainByte.get(e.getKey().split("/")[0]));
        Path copy = workDir.resolve("appres");
        deleteTree(copy);
        copyRes(appRes, copy);
        // what the res defines: "type/name" with '.' as '_' (R field names) -> resource name
        Map<String, String> defined = new HashMap<>();
        Pattern valuesEl = Pattern.compile("<(string|color|dimen|bool|integer|plurals|style|attr|string-array|integer-array|array|item|fraction)\\b([^>]*)>");
        Pattern nameAt = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"");
        Pattern typeAt = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(copy)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString().split("-")[0];
                if (dir.equals("values")) {
                    String text = Files.readString(f).replaceAll("(?s)<!--.*?-->", "");
                    Matcher m = valuesEl.matcher(text);
                    while (m.find()) {
                        Matcher n = nameAt.matcher(m.group(2));
                        if (!n.find() || n.group(1).startsWith("android:")) continue;
                        String t = m.group(1);
                        if (t.equals("item")) { Matcher ty = typeAt.matcher(m.group(2)); if (!ty.find()) continue; t = ty.group(1); }
                        if (t.endsWith("array")) t = "array";
                        defined.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
                    }
                } else {
                    String n = f.getFileName().toString().replaceAll("\\..*$", "");
                    defined.put(dir + "/" + n, n);
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder stable = new StringBuilder();
        int pinned = 0;
        for (Map.Entry<String, String> e : given.entrySet()) {
            String[] tn = e.getKey().split("/");
            String name = defined.get(e.getKey());
            if (name == null && tn[0].equals("id")) {
                name = tn[1];
                sb.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
            if (name == null) continue;
            stable.append(appPackage).append(':').append(tn[0]).append('/').append(name).append(" = ").append(e.getValue()).append('\n');
            pinned++;
        }
        sb.append("</resources>\n");
        Files.createDirectories(copy.resolve("values"));
        Files.writeString(copy.resolve("values").resolve("aarprep_ids.xml"), sb.toString());
        Files.writeString(workDir.resolve("stable-ids.txt"), stable.toString());
        System.out.println("[aarprep] " + pinned + " of " + given.size() + " ids of " + rJava.getFileName() + " pinned");
        return copy;
    }

    static void run(List<String> cmd) throws Exception {
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) { System.err.println("[aarprep] failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    }

    /** R.txt line: "int type name value" or "int[] styleable name { a, b }" */
    static Map<String, String> readRTxt(Path p) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(p)) {
            String[] f = line.trim().split(" ", 4);
            if (f.length < 4) continue;
            m.put(f[1] + "/" + f[2], f[0] + " " + f[3]);     // "type/name" -> "int 0x7f..." / "int[] { ... }"
        }
        return m;
    }

    static void writeLibraryRs(Path appRTxt, Map<String, List<Path>> libs, Path genJava) throws IOException {
        Map<String, String> app = readRTxt(appRTxt);
        int missing = 0;
        for (Map.Entry<String, List<Path>> e : libs.entrySet()) {
            TreeMap<String, TreeMap<String, String>> byType = new TreeMap<>();
            for (Path rtxt : e.getValue()) {
                for (String key : readRTxt(rtxt).keySet()) {
                    String v = app.get(key);
                    String[] tn = key.split("/", 2);
                    if (v == null) {   // dropped resource (e.g. only in a -v31 folder): keep the field, id 0
                        missing++;
                        v = tn[0].equals("styleable") && !tn[1].contains("_") ? "int[] { }" : "int 0";
                    }
                    byType.computeIfAbsent(tn[0], k -> new TreeMap<>()).put(tn[1], v);
                }
            }
            StringBuilder sb = new StringBuilder("/* generated by AarPrep from R.txt */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                  .append(t.getKey()).append("() {}\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    String v = f.getValue();
                    if (v.startsWith("int[]")) sb.append("        public static final int[] ").append(f.getKey())
                            .append(" = ").append(v.substring(6)).append(";\n");
                    else sb.append("        public static final int ").append(f.getKey()).append(" = ")
                            .append(v.substring(4)).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = genJava.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        System.out.println("[aarprep] wrote R for " + libs.size() + " library packages; " + missing
                + " library symbols had no resource in the linked APK (id 0)");
    }

    static boolean keepClassEntry(String n) {
        return !(n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
    }

    static String readPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static void loadFramework(String aapt, String apk) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", apk).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x01(..)(....) android:([a-z-]+)/(\\S+): flags=0x(\\p{XDigit}+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(5), 16) & 0x40000000L) != 0)
                    frameworkPublic.add(m.group(3) + "/" + m.group(4));
            }
        }
        p.waitFor();
        if (frameworkPublic.isEmpty()) throw new IllegalStateException("no public resources read from " + apk);
    }

    // ---- resource rewriting ----

    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)$");

    static void copyRes(Path src, Path dst) throws IOException {
        try (Stream<Path> dirs = Files.list(src)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                if (!Files.isDirectory(d)) continue;
                Matcher m = QUALIFIER_API.matcher(d.getFileName().toString());
                // resources for API levels above the framework apk may use attrs/colors it does not know: drop them
                // (every AAR keeps a default for each resource, so these are only overrides)
                if (!RAW && on("v30") && m.find() && Integer.parseInt(m.group(1)) > maxApi) continue;
                Path t = dst.resolve(d.getFileName().toString());
                Files.createDirectories(t);
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : fs.collect(Collectors.toList())) Files.copy(f, t.resolve(f.getFileName()));
                }
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static String expandMacros(String s, Map<String, String> macros) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static void patchRes(Path res, Map<String, String> macros) throws Exception {
        for (Path f : xmlFiles(res)) {
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f), o = s;
            if (on("macro")) s = expandMacros(MACRO.matcher(s).replaceAll(""), macros);
            if (dir.startsWith("values")) s = patchValues(s);
            else {
                if (on("unknownandroid")) s = dropUnknownAndroidAttributes(s);
                // aapt v1 resolves @id/x only if x was created before (aapt2 collects all ids first)
                if (on("forwardid")) s = s.replace("\"@id/", "\"@+id/");
            }
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String patchValues(String s) {
        // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        if (on("idtag")) {
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        }
        // aapt2 accepts <dimen>30%</dimen>; aapt v1 only as an <item> with format="fraction"
        if (on("fraction")) s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <public> / <overlayable> / <staging-public-group> blocks are aapt2 only (rare in AARs)
        s = s.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
        // declare-styleable: drop duplicate attrs (aapt2 tolerates them), map unknown android attrs to app attrs
        Matcher m = Pattern.compile("(?s)(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (on("styleable") && m.find()) {
            String body = m.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            StringBuffer b = new StringBuffer();
            while (a.find()) {
                String name = a.group(1), repl = a.group();
                if (!seen.add(name)) repl = "";
                else if (on("compatattr") && name.startsWith("android:") && !frameworkPublic.contains("attr/" + name.substring(8))) {
                    compatAttrs.add(name.substring(8));
                    repl = "<attr name=\"android_" + name.substring(8) + "\"/>";
                } else if (name.startsWith("android:")) {
                    // aapt v1 rejects a format on a framework attr ("already defined"); aapt2 ignores it
                    repl = "<attr name=\"" + name + "\"/>";
                }
                a.appendReplacement(b, Matcher.quoteReplacement(repl));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b + m.group(3)));
        }
        m.appendTail(sb);
        s = sb.toString();
        if (!on("unknownandroid")) return s;
        // style items naming or referencing android resources the framework apk lacks
        Matcher it = Pattern.compile("(?s)<item\\s+name=\"android:([^\"]+)\"[^>]*>(.*?)</item>").matcher(s);
        sb = new StringBuffer();
        while (it.find()) {
            boolean drop = !frameworkPublic.contains("attr/" + it.group(1)) || hasUnknownAndroidRef(it.group(2));
            it.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : it.group()));
        }
        it.appendTail(sb);
        s = sb.toString();
        // any other value element whose body references an unknown android resource
        Matcher el = Pattern.compile("(?s)<(item|color|dimen|string|integer|bool|drawable)\\b([^>]*)>([^<]*)</\\1>").matcher(s);
        sb = new StringBuffer();
        while (el.find()) el.appendReplacement(sb, Matcher.quoteReplacement(hasUnknownAndroidRef(el.group(3)) ? "" : el.group()));
        el.appendTail(sb);
        return sb.toString();
    }

    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");

    static boolean hasUnknownAndroidRef(String v) {
        Matcher r = ANDROID_REF.matcher(v);
        while (r.find()) {
            String type = r.group(1) == null ? "attr" : r.group(1);
            if (!frameworkPublic.contains(type + "/" + r.group(2))) return true;
        }
        return false;
    }

    static String dropUnknownAndroidAttributes(String s) {
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"([^\"]*)\"").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            boolean drop = !frameworkPublic.contains("attr/" + m.group(1)) || hasUnknownAndroidRef(m.group(2));
            m.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- files ----

    static List<Path> xmlFiles(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path t = dest.resolve(e.getName()).normalize();
                if (!t.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
