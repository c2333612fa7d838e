package tkm.ara.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts the Turkmen to Arabic dictionary. The OtherRecords classes hand their records to
 * loadrecords, and main then looks up the Turkmen headwords typed on standard input. Input and
 * output are read and written as UTF-8 whatever the platform's default charset is.
 */
public class Menu {

    /**
     * Each headword with its (Arabic form, transliteration) pairs, in the order they arrived. A
     * pair is held once per headword, however often it is loaded.
     */
    private static final Map<String, Set<List<String>>> records = new HashMap<>();

    /**
     * Stores one record under its headword. The strings are kept exactly as given, and a pair that
     * the headword already holds is not stored a second time.
     */
    public static void loadrecords(String headword, String arabic, String transliteration) {
        // List.of rejects null, so a null Arabic form or transliteration throws. Lists compare by
        // content, which lets the set drop a repeated pair.
        records.computeIfAbsent(headword, key -> new LinkedHashSet<>()).add(List.of(arabic, transliteration));
    }

    /**
     * Loads every slice, then reads one headword per line until standard input ends. Each Arabic
     * form of the headword is printed with its transliteration on its own line; a blank line is
     * skipped.
     */
    public static void main(String[] args) throws IOException {
        // Every slice is loaded before input is read. A pair seen again keeps the place of its
        // first load, so this call order sets the print order.
        OtherRecords.check();
        OtherRecords2.check();
        OtherRecords4.check();
        OtherRecords5.check();
        OtherRecords7.check();
        OtherRecords9.check();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush sends each answer out as soon as its line is printed.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            // Lookup is exact and case-sensitive, so only surrounding spaces are forgiven.
            String headword = line.trim();
            if (headword.isEmpty()) {
                continue;
            }
            Set<List<String>> pairs = records.get(headword);
            if (pairs == null) {
                out.println("\"" + headword + "\" is not in the dictionary.");
                continue;
            }
            for (List<String> pair : pairs) {
                out.println(pair.get(0) + "\t" + pair.get(1));
            }
        }
    }
}
