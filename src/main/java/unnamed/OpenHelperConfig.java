package unnamed;

/** How to open a database: context, file name, callback and the no-backup and data-loss options. */
public class OpenHelperConfig {
    public Object context;
    public Object name;
    public Object callback;
    public boolean noBackupDirectory;
    public boolean allowDataLoss;
}
