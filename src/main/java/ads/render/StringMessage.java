/*
 * Message type with one string field, empty by default, whose shared default instance is
 * registered with BaseMessage when the class loads; handleMethod hands out its schema, new
 * instances, builders and that default by operation code.
 */
package ads.render;

public final class StringMessage extends BaseMessage implements MessageView {
    private static final StringMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String value = "";

    static {
        StringMessage stringMessage = new StringMessage();
        DEFAULT_INSTANCE = stringMessage;
        // The registered object is the same one getDefaultInstance returns.
        BaseMessage.registerDefault(StringMessage.class, stringMessage);
    }

    // Dispatches the numbered operations of the message runtime.
    @Override
    public final Object handleMethod(int accessFlags, Object modifiers, Object interfaces) {
        switch (accessFlags) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new StringMessage();
            case 5:
                return new StringMessageBuilder(0);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Any other code, such as 0 or 2, gets null.
        return null;
    }

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
