/*
 * Writes a signature signal for the app's package into the task's message builder. A static
 * method, called reflectively with the Context, yields a package string that is cached per package
 * name. The signature is cleared before that call, then set to an encoded form of the string.
 */
package ads.render;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Task that stores an encoded value obtained by reflection for the app's package.
 */
public final class PackageSignatureTask extends ReflectiveSignalTask {

    /**
     * Static, so every task in the process shares one AtomicReference per package name.
     */
    public static final PackageReferenceCache packageIdCache = new PackageReferenceCache();
    public final Context context;

    public PackageSignatureTask(TaskEnvironment adRequest,
                                IdentifierBuilder identifierProvider,
                                int heightMillis, Context context) {
        super(adRequest, "", "",
                identifierProvider, heightMillis, 29);
        this.context = context;
    }

    @Override
    public final void computeSignatureHash()
            throws IllegalAccessException, InvocationTargetException {
        MessageBuilder messageBuilder = this.builder;
        if (messageBuilder.built) {
            messageBuilder.ensureMutable();
            messageBuilder.built = false;
        }
        // Clears the signature first, so if the reflective call throws, the message keeps an empty
        // value.
        SignalMessage.setSignature((SignalMessage) messageBuilder.instance, "");
        AtomicReference atomicReference = packageIdCache.referenceFor(context.getPackageName());
        // Double-checked locking: only the first task to find the reference empty invokes the
        // method. A null result leaves it empty, so the next call invokes again.
        if (atomicReference.get() == null) {
            synchronized (atomicReference) {
                if (atomicReference.get() == null) {
                    atomicReference.set((String) method.invoke(null, context));
                }
            }
        }
        String packageId = (String) atomicReference.get();
        // Holding the builder lock keeps the built check, ensureMutable and the write together.
        // getBytes uses the platform default charset.
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            String signHash = com.google.android.gms.internal.ads.l2_2.d(packageId.getBytes(), true);
            if (builder.built) {
                builder.ensureMutable();
                builder.built = false;
            }
            SignalMessage.setSignature((SignalMessage) builder.instance, signHash);
        }
    }

}
