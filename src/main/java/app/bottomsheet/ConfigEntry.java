package app.bottomsheet;

/**
 * Mutable holder for one keyed entry. isSecret starts false.
 */
public final class ConfigEntry {
    public String description;
    public String key;
    public String title;

    public String value;
    public boolean isSecret;
    /** Whether the title is centred (the virtual-card flow's pick sheets turn it off). */
    public boolean isCentered = true;
    /** The back button's label (its description), where a sheet names it; null keeps the default. */
    public String doneButtonLabel;
}
