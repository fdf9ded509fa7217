package annotations;

/** Annotation named by 6 files of the tree (e.g. app/meta/ActivityAlive.java); it carries the values the uses give. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Target {
    /**
     * Required with no default. Java allows an empty array here.
     */
    AnnotationTarget[] allowedTargets();
}
