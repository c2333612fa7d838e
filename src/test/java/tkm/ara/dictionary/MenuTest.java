/*
 * Runs Menu.main end to end by swapping System.in and System.out, feeding UTF-8 text and returning
 * everything printed. Menu's records map is static, so repeated runs reload the same slices into
 * the same sets.
 */
package tkm.ara.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Runs Menu.main as a user does, with standard input and output redirected.
 */
class MenuTest {

    /**
     * Feeds the given lines to Menu.main and returns what it printed.
     */
    private static String run(String input) throws Exception {
        // The old streams are put back in finally, so later tests never see the redirected ones
        // even when main throws.
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(bytes, true));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Menu writes UTF-8 bytes through its own PrintStream, so they are decoded here as UTF-8.
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    void printsEveryPairOfAHeadwordInOrder() throws Exception {
        // println ends lines with the platform separator, so CRLF is turned into LF before
        // comparing.
        assertEquals("مختلف\tmxtlf\nناءٍ\tna'iⁿ\nواسع\twas'\n", run("uzak\n").replace("\r\n", "\n"));
        // main trims the line, so the surrounding spaces go while the inner one still matches.
        String phrase = run("  zerur bolmak  \n");
        assertTrue(phrase.contains("ضرورة\tdrure"), phrase);
    }

    @Test
    void unknownWordIsReportedAndBlankLineSkipped() throws Exception {
        // trim removes the final line separator, since blank and whitespace-only lines print
        // nothing.
        assertEquals("\"nosuchword\" is not in the dictionary.", run("\n   \nnosuchword\n").trim());
    }

    @Test
    void pairRepeatedAcrossSlicesIsPrintedOnce() throws Exception {
        String waka = run("waka\n");
        // Equal first and last positions allow at most one copy, and the next check requires at
        // least one.
        assertEquals(waka.indexOf("حادِث\thadith"), waka.lastIndexOf("حادِث\thadith"), waka);
        assertTrue(waka.contains("حادِث\thadith"), waka);
    }
}
