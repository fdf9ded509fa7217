/*
 * Annotation processor that writes a companion "$$Parcelable" source file for each class annotated
 * with ParcelableType, built from ParcelProxyName and ParcelProxyTemplate. init keeps the Filer,
 * and process uses it for every annotated element in the round.
 */
package parcel.codegen;

import java.io.Writer;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

/**
 * Annotation processor to generate Parcelables for selected classes.
 */
@SupportedSourceVersion(SourceVersion.RELEASE_6)
@SupportedAnnotationTypes("parcel.codegen.ParcelableType")
public class ParcelableProcessor extends AbstractProcessor {
  private Filer filer;

  private void logMessage(String path) {return;}

  @Override
  public synchronized void init(ProcessingEnvironment environment) {
    super.init(environment);
    filer = environment.getFiler();
  }

  @Override
  public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
    try {
      Set<? extends Element> elements = roundEnvironment.getElementsAnnotatedWith(ParcelableType.class);
      for (Element element : elements) {
        try {
          // ParcelableType targets types only, so every element returned here is a TypeElement and
          // the cast holds.
          TypeElement annotatedClass = (TypeElement) element;
          ParcelProxyName proxyName =
              new ParcelProxyName(annotatedClass.getQualifiedName().toString());
          // Despite the variable name, this holds the proxy's fully qualified name, which
          // createSourceFile needs to place the file in the right package.
          String packageName = proxyName.getProxyQualifiedName();
          logMessage(packageName);

          Writer writer = filer.createSourceFile(packageName, annotatedClass).openWriter();
          String proxySource = proxyName.buildSource();
          logMessage(proxySource);
          writer.write(proxySource);
          writer.flush();
          writer.close();
          logMessage("ok");
        } catch (Exception e) {
          e.printStackTrace();
          logMessage(e.getMessage());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      logMessage(e.getMessage());
    }
    // Returning true claims the annotation, so no later processor receives it.
    return true;
  }
}
