import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The build set, run by exec-maven-plugin before the compilers:
 *   java tools/BuildSet.java BASEDIR OUT [LIST]
 * Links every .java and .kt file under src/main/java, src/main/kotlin and stubs/ into OUT (same
 * relative paths), except the files and folders that build-excluded.txt names. Each line of that
 * file is a path (a folder ends with '/') followed by the reason it is left out; '#' starts a comment.
 * kotlinc and javac compile OUT, so a file enters the build by leaving the list.
 */
public class BuildSet {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        Path out = Paths.get(args[1]).toAbsolutePath().normalize();
        List<String> excluded = new ArrayList<>();
        Path list = args.length > 2 ? Paths.get(args[2]) : base.resolve("build-excluded.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                String t = line.trim();
                if (t.isEmpty() || t.startsWith("#")) continue;
                excluded.add(t.split("\\s+", 2)[0]);
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        Files.createDirectories(out);
        int linked = 0, left = 0;
        for (String root : new String[] {"src/main/java", "src/main/kotlin", "stubs"}) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                        .sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = base.relativize(f).toString().replace('\\', '/');
                if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) {
                    left++;
                    continue;
                }
                Path link = out.resolve(root.replace('/', '_')).resolve(dir.relativize(f));
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                linked++;
            }
        }
        System.out.printf("[build-set] %d source files in the build, %d left out (build-excluded.txt)%n", linked, left);
    }
}
