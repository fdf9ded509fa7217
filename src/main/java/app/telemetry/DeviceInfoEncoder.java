/*
 * Supplies one shared ObjectEncoder for DeviceInfoHolder values. At class load it builds two
 * descriptors, deviceInfos numbered 1 and errorInfo numbered 2. encode narrows its arguments to
 * DeviceInfoHolder and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DeviceInfoEncoder implements ObjectEncoder {
    private static final FieldDescriptor deviceInfosDescriptor;
    private static final FieldDescriptor errorInfoDescriptor;
    /**
     * Runs before the static block, so the descriptors are still null while the constructor runs;
     * it reads none of them.
     */
    static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    static {
        // Each descriptor is the name passed to builder plus the number on its own new
        // FieldNumberProperty.
        FieldDescriptor.Builder deviceInfosBuilder = FieldDescriptor.builder("deviceInfos");
        FieldNumberProperty deviceInfosNumber = new FieldNumberProperty();
        deviceInfosNumber.setValue(1);
        deviceInfosDescriptor = deviceInfosBuilder.withProperty(deviceInfosNumber.build()).build();
        FieldDescriptor.Builder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
        FieldNumberProperty errorInfoNumber = new FieldNumberProperty();
        errorInfoNumber.setValue(2);
        errorInfoDescriptor = errorInfoBuilder.withProperty(errorInfoNumber.build()).build();
    }

    private DeviceInfoEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        DeviceInfoHolder holder = (DeviceInfoHolder) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
