/*
 * One settings row; SettingsAdapter shows its title and summary, and id is kept alongside them.
 */
package model;

public final class SettingsItem {
    public final int id;
    public final String title;
    public final String summary;

    public SettingsItem(int id, String title, String summary) {
        this.id = id;
        this.title = title;
        this.summary = summary;
    }
}
