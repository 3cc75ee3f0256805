// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four of Bukkit's many colours and formats.
     */
    GREEN, RED, YELLOW, BOLD;

    @Override
    public String toString() {
        return "\u00a7" + "acel".charAt(ordinal());
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
