/*
 * Parses messages by creating a fresh instance from a prototype, filling it through its schema and
 * then making it immutable, with failures reported as InvalidCacheException. A separate static
 * check rejects messages that are not fully initialised.
 */
package unnamed;

import java.io.IOException;

/** A {@link CacheCodec} that parses new instances of the prototype message's type. */
public final class MessageParser implements CacheCodec
{
  public final CacheResult message;

  public MessageParser(CacheResult message)
  {
    this.message = message;
  }

  public static void checkMessageInitialized(BaseMessage message) throws InvalidCacheException
  {
    // A false result from isInitialized becomes an InvalidCacheException that carries
    // InvalidMessageException's message.
    if (!CacheResult.isInitialized((CacheResult) message, true))
    {
      Throwable error = new InvalidMessageException();
      throw new InvalidCacheException(error.getMessage());
    }
  }

  public static final CacheFormat defaultRegistry = CacheFormat.getDefault();

  public CacheResult parsePartialFrom(CodedInput input, CacheFormat extensionRegistry) throws InvalidCacheException
  {
    final CacheResult instance = message.newInstance();
    try
    {
      SchemaRegistry schemaRegistry = SchemaRegistry.instance;
      MessageSchema schema = schemaRegistry.schemaFor(instance.getClass());
      CodedInputReader reader = input.reader;
      // The input's own reader is reused when it has one; otherwise a new reader wraps the input.
      schema.writeFields(instance, reader == null ? new CodedInputReader(input) : reader, extensionRegistry);
      schema.makeImmutable(instance);
      return instance;
    }
    catch (InvalidCacheException e)
    {
      // Errors that came from the stream are rewrapped with the original as their cause; other
      // errors are rethrown unchanged.
      if (e.fromStream)
      {
        throw new InvalidCacheException(e.getMessage(), e);
      }
      throw e;
    }
    catch (InvalidMessageException e)
    {
      throw new InvalidCacheException(e.getMessage());
    }
    catch (IOException e)
    {
      // An InvalidCacheException carried as the cause of an I/O or runtime exception is unwrapped
      // and thrown directly.
      if (e.getCause() instanceof InvalidCacheException) throw (InvalidCacheException) e.getCause();
      throw new InvalidCacheException(e.getMessage(), e);
    }
    catch (RuntimeException e)
    {
      if (e.getCause() instanceof InvalidCacheException)
      {
        throw (InvalidCacheException) e.getCause();
      }
      throw e;
    }
  }
}
