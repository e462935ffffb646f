package unnamed;

/**
 * Receives the template a TemplateAdapter row stands for (PositionClickListener's default kind
 * reads the row's String item and hands it here); set as the adapter's {@code listener}.
 */
public interface TemplateSelectionListener {
    void onTemplateSelected(String template);
}
