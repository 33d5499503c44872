// Stand-in for the uk.co.glass_software shared-preferences library (not served): its serialiser for Serializable values.
package uk.co.glass_software.android.shared_preferences.persistence.serialisation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

import uk.co.glass_software.android.shared_preferences.utils.Logger;

/** Java serialisation, kept as Base64 text. */
public class Base64Serialiser implements Serialiser {

    private final Logger logger;

    public Base64Serialiser(Logger logger) {
        this.logger = logger;
    }

    @Override
    public boolean canHandleType(Class<?> targetClass) {
        return Serializable.class.isAssignableFrom(targetClass);
    }

    @Override
    public String serialise(Object deserialised) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(deserialised);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    @Override
    public <O> O deserialise(String serialised, Class<O> targetClass) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(serialised)))) {
            return targetClass.cast(in.readObject());
        } catch (Exception e) {
            logger.e(this, e, "Could not deserialise a " + targetClass.getSimpleName());
            throw e;
        }
    }
}
