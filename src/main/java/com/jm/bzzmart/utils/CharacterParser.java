package com.jm.bzzmart.utils;

import java.text.Normalizer;

/**
 * Spelling of names for alphabetical grouping.
 */
public class CharacterParser {

    private static final CharacterParser instance = new CharacterParser();

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * The text with accents removed, for example "Émile" gives "Emile". Letters outside the Latin
     * alphabet are kept as they are.
     */
    public String getSelling(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
