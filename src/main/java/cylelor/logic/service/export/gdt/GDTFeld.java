/*
 * Maps fields of the GDT record format to their four-digit field numbers, records whether each
 * field may repeat within a record, and lists the fields that follow some of them as sub-fields.
 * getFromString resolves a number by scanning the constants in declaration order. The flags and
 * sub-field lists are set when the constants are built and are read through the getters.
 */
package cylelor.logic.service.export.gdt;

import java.util.Arrays;
import java.util.List;

public enum GDTFeld {

    SATZART("8000", false), DATEILAENGE("8100", false), GDT_ID_EMPFAENGER("8315", false), GDT_ID_SENDER("8316", false),
    ZEICHENSATZ("9206", false), GDT_VERSION("9218", false),

    PATIENT_NUMMER("3000", false), PATIENT_NAMENSZUSATZ("3100", false), PATIENT_NAME("3101", false), PATIENT_VORNAME("3102", false), PATIENT_GEBDATUM("3103", false),
    PATIENT_TITEL("3104", false), PATIENT_WOHNORT("3106", false), PATIENT_STRASSE("3107", false), PATIENT_GESCHLECHT("3110", false),

    BEHANDLLUNGSDATEN_TAG("6200", false), BEHANDLLUNGSDATEN_UHRZEIT("6201", false), BEHANDLLUNGSDATEN_KOMMENTAR("6227", true),
    BEHANDLLUNGSDATEN_DIAGNOSE("6205", true), BEHANDLLUNGSDATEN_BEFUND("6220", true),
    BEHANDLLUNGSDATEN_DATEIFORMAT("6303", false), BEHANDLLUNGSDATEN_DATEIINHALT("6304", false), BEHANDLLUNGSDATEN_DATEILINK("6305", false),
        /**
         * Sub-fields must be declared above the constant that lists them, because an enum constant
         * cannot refer to a constant defined later.
         */
        BEHANDLLUNGSDATEN_DATEI("6302", true, BEHANDLLUNGSDATEN_DATEIFORMAT, BEHANDLLUNGSDATEN_DATEIINHALT, BEHANDLLUNGSDATEN_DATEILINK),
    BEHANDLLUNGSDATEN_VERFAHRENSKENNUNG("8402", false), BEHANDLLUNGSDATEN_TESTIDENT("8410", false),

    /**
     * Each NAME constant takes its matching INHALT constant as a sub-field, so INHALT comes first
     * on every line.
     */
    FREIE_KATEGORIE_1_INHALT("6331", false), FREIE_KATEGORIE_1_NAME("6330", false, FREIE_KATEGORIE_1_INHALT),
    FREIE_KATEGORIE_2_INHALT("6333", false), FREIE_KATEGORIE_2_NAME("6332", false, FREIE_KATEGORIE_2_INHALT),
    FREIE_KATEGORIE_3_INHALT("6335", false), FREIE_KATEGORIE_3_NAME("6334", false, FREIE_KATEGORIE_3_INHALT),
    FREIE_KATEGORIE_4_INHALT("6337", false), FREIE_KATEGORIE_4_NAME("6336", false, FREIE_KATEGORIE_4_INHALT),
    FREIE_KATEGORIE_5_INHALT("6339", false), FREIE_KATEGORIE_5_NAME("6338", false, FREIE_KATEGORIE_5_INHALT),
    FREIE_KATEGORIE_6_INHALT("6341", false), FREIE_KATEGORIE_6_NAME("6340", false, FREIE_KATEGORIE_6_INHALT),
    FREIE_KATEGORIE_7_INHALT("6343", false), FREIE_KATEGORIE_7_NAME("6342", false, FREIE_KATEGORIE_7_INHALT),
    FREIE_KATEGORIE_8_INHALT("6345", false), FREIE_KATEGORIE_8_NAME("6344", false, FREIE_KATEGORIE_8_INHALT),
    FREIE_KATEGORIE_9_INHALT("6347", false), FREIE_KATEGORIE_9_NAME("6346", false, FREIE_KATEGORIE_9_INHALT),
    FREIE_KATEGORIE_10_INHALT("6349", false), FREIE_KATEGORIE_10_NAME("6348", false, FREIE_KATEGORIE_10_INHALT)
    ;

    /**
     * Returns null for an unknown number or a null argument, since equals(null) is false for every
     * constant.
     */
    public static GDTFeld getFromString(final String field) {
        for (GDTFeld f : GDTFeld.values())
            if (f.getFeldnummer().equals(field))
                return f;

        return null;
    }

    private String feldNummer;

    private boolean mehrfach;
    private final GDTFeld[] subFelder;

    /**
     * With no sub-fields given, varargs passes an empty array, not null.
     */
    private GDTFeld(String feldNummer, final boolean multiple, final GDTFeld... subFelder) {
        this.feldNummer = feldNummer;
        this.mehrfach = multiple;
        this.subFelder = subFelder;
    }

    public String getFeldnummer() {
        return feldNummer;
    }

    public boolean isMehrfach() {
        return mehrfach;
    }

    /**
     * True only for BEHANDLLUNGSDATEN_DATEI and the ten FREIE_KATEGORIE NAME constants.
     */
    public boolean hasSubFelder() {
        return subFelder != null && subFelder.length > 0;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the constant's array, and an empty list when
     * there are no sub-fields.
     */
    public List<GDTFeld> getSubFelder() {
        return subFelder != null ? Arrays.asList(subFelder) : null;
    }
}
