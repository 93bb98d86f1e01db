/*
 * Looks up each command-line argument as a GDT field number and prints one line per argument: its
 * number, constant, whether it repeats, then its sub-fields or a note that it has none.
 */
import cylelor.logic.service.export.gdt.GDTFeld;

/** Prints each given GDT field number's constant, whether it repeats and its sub-fields. */
public class FeldInfo {
    public static void main(String[] args) {
        for (String nummer : args) {
            GDTFeld feld = GDTFeld.getFromString(nummer);
            // Unmatched numbers print a notice instead of a line, and the loop moves on.
            if (feld == null) {
                System.out.println(nummer + ": unknown field number");
                continue;
            }
            StringBuilder line = new StringBuilder(feld.getFeldnummer() + ": " + feld
                    + (feld.isMehrfach() ? ", repeats" : ", once per record"));
            if (feld.hasSubFelder())
                for (GDTFeld sub : feld.getSubFelder())
                    line.append(", sub-field ").append(sub.getFeldnummer()).append(' ').append(sub);
            else
                line.append(", no sub-fields");
            System.out.println(line);
        }
    }
}
