/*
 * Defines a singleton ObjectEncoder for ValueHolderA with three field descriptors: languageOption,
 * isUsingLegacyApi and sdkVersion. Their tags are 3, 4 and 5, so numbering here starts at 3 rather
 * than 1 and these are written as fields 3 to 5 of the message. Each tag is attached as the
 * FieldSpec that TagBuilder builds.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageOptionEncoder implements ObjectEncoder {
	/**
	 * Single shared instance; the constructor is private.
	 */
	static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();
	private static final FieldDescriptor LANGUAGE_OPTION;
	private static final FieldDescriptor IS_USING_LEGACY_API;
	private static final FieldDescriptor SDK_VERSION;

	static {
		FieldDescriptor.Builder of = FieldDescriptor.builder("languageOption");
		TagBuilder tagBuilder = new TagBuilder();
		tagBuilder.setTag(3);
		LANGUAGE_OPTION = of.withProperty(tagBuilder.build()).build();
		FieldDescriptor.Builder of2 = FieldDescriptor.builder("isUsingLegacyApi");
		TagBuilder tagBuilder2 = new TagBuilder();
		tagBuilder2.setTag(4);
		IS_USING_LEGACY_API = of2.withProperty(tagBuilder2.build()).build();
		FieldDescriptor.Builder of3 = FieldDescriptor.builder("sdkVersion");
		TagBuilder tagBuilder3 = new TagBuilder();
		tagBuilder3.setTag(5);
		SDK_VERSION = of3.withProperty(tagBuilder3.build()).build();
	}

	private LanguageOptionEncoder() {
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		ValueHolderA valueHolderA = (ValueHolderA) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
