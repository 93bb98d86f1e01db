/*
 * Checks GDTFeld's number lookup, repeat flag and sub-field lists against known numbers, and that
 * every constant has a four-digit number that maps back to that same constant.
 */
package cylelor.logic.service.export.gdt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class GDTFeldTest {

    @Test
    void looksUpFieldByNumber() {
        assertSame(GDTFeld.PATIENT_NAME, GDTFeld.getFromString("3101"));
        // Lookup returns null rather than throwing, both for an unknown number and for a null
        // argument.
        assertNull(GDTFeld.getFromString("9999"));
        assertNull(GDTFeld.getFromString(null));
    }

    @Test
    void tellsNumberAndWhetherFieldRepeats() {
        GDTFeld datei = GDTFeld.getFromString("6302");
        assertEquals("6302", datei.getFeldnummer());
        assertTrue(datei.isMehrfach());
        assertFalse(GDTFeld.getFromString("3101").isMehrfach());
    }

    @Test
    void listsSubFields() {
        assertEquals(List.of(GDTFeld.BEHANDLLUNGSDATEN_DATEIFORMAT, GDTFeld.BEHANDLLUNGSDATEN_DATEIINHALT,
                GDTFeld.BEHANDLLUNGSDATEN_DATEILINK), GDTFeld.getFromString("6302").getSubFelder());
        // Steps through the even numbers 6330 to 6348, ten in all; each must have exactly one
        // sub-field, the constant numbered one higher, so 6330 pairs with 6331.
        for (int name = 6330; name <= 6348; name += 2) {
            GDTFeld kategorie = GDTFeld.getFromString(String.valueOf(name));
            assertTrue(kategorie.hasSubFelder(), kategorie.name());
            assertEquals(List.of(GDTFeld.getFromString(String.valueOf(name + 1))), kategorie.getSubFelder());
        }
        GDTFeld name = GDTFeld.PATIENT_NAME;
        assertFalse(name.hasSubFelder());
        assertEquals(List.of(), name.getSubFelder());
    }

    @Test
    void everyFieldNumberIsFourDigitsAndReachable() {
        for (GDTFeld feld : GDTFeld.values()) {
            assertTrue(feld.getFeldnummer().matches("\\d{4}"), feld.name());
            // This also fails if two constants share a number, since lookup can return only one of
            // them.
            assertSame(feld, GDTFeld.getFromString(feld.getFeldnummer()), feld.name());
        }
    }
}
