package unnamed;

import java.io.IOException;

/** Two-way text encryption: translate encrypts to Base64 text, translateChecked decrypts it. */
public interface StringTranslator {
    String translate(String text);

    String translateChecked(String text) throws IOException, LibraryLoadException;
}
