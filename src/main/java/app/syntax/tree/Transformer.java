/*
 * Supplies the default behaviour for rewriting the tree. A node's transform, as ForStatement and
 * WhileStatement show, first calls its enter hook, transforms its children with the transformer
 * that hook returns, then passes the old node and the new children to the matching rebuild method.
 * Single children are often compared by identity, since a child that was left alone comes back as
 * the same object, while child lists are compared with equals or Iterables.sameElements because a
 * new list object can hold the same elements. Subclasses override only the hooks they need.
 */
package app.syntax.tree;

import flow.Iterables;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Walks the tree; each rebuild method returns the original node when nothing
 * changed and a newly created node otherwise.
 */
public class Transformer {
    /**
     * Null-safe equality: (null, null) and the same reference give true, (x, null) gives false,
     * and otherwise the result is x.equals(y).
     */
    static <T> boolean objectsEqual(T object1, T object2) {
        return object1 == object2 || object1 != null && object2 != null && object1.equals(object2);
    }

    /**
     * Returning this means the same transformer handles the loop's children; an override can
     * return another transformer for that subtree only.
     */
    public Transformer enterFor(ForStatement forStatement) {
        return this;
    }

    public Transformer enterTry(AudioSessionManager audioSessionManager) {
        return this;
    }

    public Transformer enterElse(ConfigManager configManager) {
        return this;
    }

    public Transformer enterCatch(CatchClause catchClause) {
        return this;
    }

    public Transformer enterWhile(ActivityAlive activityAlive) {
        return this;
    }

    public Transformer enterFinal(FinalStatement finalBlock) {
        return this;
    }

    public Transformer enterImport(ImportRunnable importDeclaration) {
        return this;
    }

    public Transformer enterPrivate(PrivateStatement privateStatement) {
        return this;
    }

    public Transformer enterContinue(Func continueStatement) {
        return this;
    }

    public Transformer enterVolatile(VolatileStatement volatileStatement) {
        return this;
    }

    public Transformer enterInterface(InterfaceStatement interfaceStatement) {
        return this;
    }

    public Transformer enterMethodDeclaration(MethodDeclaration methodDeclaration) {
        return this;
    }

    public Transformer enterNotNull(NotNull asExpression) {
        return this;
    }

    public Transformer enterTypeReference(TypeReference typeReference) {
        return this;
    }

    public Transformer enterReciteBasePage(ReciteBasePage uValue) {
        return this;
    }

    public Transformer enterConditional(Conditional ternaryExpression) {
        return this;
    }

    public Transformer enterMethodInvocation(MethodInvocation methodInvocation) {
        return this;
    }

    public Transformer enterUnary(Unary unaryExpression) {
        return this;
    }

    public Transformer enterFieldAccess(FieldAccess fieldAccess) {
        return this;
    }

    public Transformer enterUriHelper(UriHelper typeAssertionExpression) {
        return this;
    }

    public Transformer enterWhileNode(WhileStatement whileStatement) {
        return this;
    }

    /**
     * Compared with equals, so a freshly built list holding equal statements still keeps the old
     * node.
     */
    public ConfigManager rebuildElse(ConfigManager config, List<Statement> statements) {
        if (statements.equals(config.statements)) {
            return config;
        } else {
            return Expressions.createElse(statements);
        }
    }

    /**
     * Only the handler list can differ; node type, catch type, body and finally body are carried
     * over from the old clause.
     */
    public CatchClause rebuildCatch(CatchClause catchClause, List<Expression> types) {
        if (Iterables.sameElements(types, catchClause.handlers)) {
            return catchClause;
        } else {
            return Expressions.createCatch(catchClause.nodeType, catchClause.catchType, catchClause.body, catchClause.finallyBody, types);
        }
    }

    /**
     * Unlike the hooks above, this one and the ones below return the node itself rather than a
     * transformer, so by default the node stays as it is; an override can return a replacement.
     */
    public Context2 enterLiteral(Literal literal) {
        return literal;
    }

    public Context2 enterUserSampleManager(UserSampleManager next) {
        return next;
    }

    public Statement enterIdentifier(Identifier identifier) {
        return identifier;
    }

    public SuperStatement enterSuper(SuperStatement superStatement) {
        return superStatement;
    }

    public InferenceStats enterTransient(InferenceStats inferenceStats) {
        return inferenceStats;
    }

    public Context2 enterProtected(ErrorDetails label) {
        return label;
    }

    public Context2 enterInstanceof(LogEventSummary instanceofStatement) {
        return instanceofStatement;
    }

    public Context2 enterSynchronized(SynchronizedStatement synchronizedStatement) {
        return synchronizedStatement;
    }

    public Context2 enterNative(NativeStatement nativeStatement) {
        return nativeStatement;
    }

    public Context2 enterReturn(DictActivity returnStatement) {
        return returnStatement;
    }

    /**
     * Name and alias are copied; the target is compared by identity, so an equal but distinct
     * target still produces a new import.
     */
    public ImportRunnable rebuildImport(ImportRunnable importDeclaration, Context2 target) {
        if (importDeclaration.target == target) {
            return importDeclaration;
        } else {
            return Expressions.createImport(importDeclaration.name, importDeclaration.alias, target);
        }
    }

    /**
     * Both resource and finally block must be the very same objects to keep the node; a change in
     * either rebuilds it with the old node type.
     */
    public Context2 rebuildTry(AudioSessionManager tryStatement, Context2 resource, Context2 finallyBlock) {
        if (tryStatement.resource == resource && tryStatement.finallyBlock == finallyBlock) {
            return tryStatement;
        } else {
            return Expressions.createTry(tryStatement.nodeType, resource, finallyBlock);
        }
    }

    /**
     * The body is compared with equals, so an equal but distinct body keeps the node; the label is
     * copied into a rebuilt one.
     */
    public Context2 rebuildContinue(Func continueStatement, ConfigManager body) {
        if (continueStatement.body.equals(body)) {
            return continueStatement;
        } else {
            return Expressions.createContinue(body, continueStatement.label);
        }
    }

    public Context2 rebuildInterface(InterfaceStatement classDeclaration, Context2 superClass, List<Context2> definitions) {
        if (classDeclaration.name == superClass && classDeclaration.members.equals(definitions)) {
            return classDeclaration;
        } else {
            return new InterfaceStatement(superClass, definitions);
        }
    }

    public Context2 rebuildFieldAccess(FieldAccess fieldAccess, Context2 target) {
        if (fieldAccess.target == target) {
            return fieldAccess;
        } else {
            return new FieldAccess(target.getType(), target, target.type);
        }
    }

    /**
     * The old node's extra value is carried into the new one.
     */
    public Context2 rebuildNotNull(NotNull asExpression, Context2 target) {
        if (asExpression.operand == target) {
            return asExpression;
        } else {
            return Expressions.createNotNull(target, asExpression.extra);
        }
    }

    /**
     * Owner is compared by identity and the parameter list by equals; the name is copied.
     */
    public Context2 rebuildMethodDeclaration(MethodDeclaration methodDeclaration, Context2 owner, List<Context2> params) {
        if (methodDeclaration.owner == owner && methodDeclaration.params.equals(params)) {
            return methodDeclaration;
        } else {
            return Expressions.createMethodDeclaration(owner, methodDeclaration.name, params);
        }
    }

    /**
     * The receiver is not an input here and is copied from the old invocation.
     */
    public Context2 rebuildMethodInvocation(MethodInvocation methodInvocation, List<Context2> typeArgs, List<Expression> args) {
        if (typeArgs.equals(methodInvocation.typeArgs) && Iterables.sameElements(args, methodInvocation.args)) {
            return methodInvocation;
        } else {
            return Expressions.createMethodInvocation(methodInvocation.receiver, typeArgs, args);
        }
    }

    /**
     * When elements is null the single arguments expression is used, otherwise the list; with
     * elements [a, b] createReciteBasePageList is called and arguments is ignored. objectsEqual
     * lets a null match a null, and the stored type is resolved with Types.resolveType before
     * either factory is called.
     */
    public Context2 rebuildReciteBasePage(ReciteBasePage uValue, int index, Context2 arguments, List<Context2> elements) {
        if (objectsEqual(elements, uValue.arguments) && objectsEqual(arguments, uValue.receiver)) {
            return uValue;
        } else {
            Type rawType = Types.resolveType(uValue.type);
            return elements == null ?
                    Expressions.createReciteBasePage(rawType, index, arguments) : Expressions.createReciteBasePageList(rawType, index, elements);
        }
    }

    /**
     * All three parts must be the identical objects; a change in any one rebuilds the node with
     * the same node type.
     */
    public Context2 rebuildConditional(Conditional ternaryExpression, Context2 condition, Context2 then, Context2 els) {
        if (ternaryExpression.first == condition && ternaryExpression.second == then && ternaryExpression.third == els) {
            return ternaryExpression;
        } else {
            return Expressions.createConditional(ternaryExpression.nodeType, condition, then, els);
        }
    }

    /**
     * Only the new body is compared, against elseBlock and by equals; nodeType, type and third are
     * copied.
     */
    public Expression rebuildWhile(ActivityAlive whileStatement, ConfigManager body) {
        if (body.equals(whileStatement.elseBlock)) {
            return whileStatement;
        } else {
            return Expressions.createWhile(whileStatement.nodeType, whileStatement.type, whileStatement.third, body);
        }
    }

    /**
     * The initializer list is compared with equals, so an equal list that is a different object
     * still counts as unchanged, while condition, update and body must be identical objects; a
     * null condition or update matches null.
     */
    public ForStatement rebuildFor(ForStatement forStatement, List<ImportRunnable> initializers, Context2 condition, Context2 update, Statement body) {
        if (initializers.equals(forStatement.initializers) &&
                condition == forStatement.condition &&
                update == forStatement.update &&
                body == forStatement.body) {
            return forStatement;
        } else {
            return Expressions.createFor(initializers, condition, update, body);
        }
    }

    /**
     * Copies nodeType and type from the old node and passes null as the last argument.
     */
    public Context2 rebuildUriHelper(UriHelper typeAssertionExpression, Context2 target) {
        if (typeAssertionExpression.operand == target) {
            return typeAssertionExpression;
        } else {
            return Expressions.createUriHelper(typeAssertionExpression.nodeType, target, typeAssertionExpression.type, null);
        }
    }

    /**
     * objectsEqual lets a null expression match a null original.
     */
    public Expression rebuildPrivate(PrivateStatement privateStatement, Context2 expression) {
        if (objectsEqual(expression, privateStatement.expression)) {
            return privateStatement;
        } else {
            return Expressions.createPrivate(privateStatement.nodeType, privateStatement.type, expression);
        }
    }

    /**
     * The statement list is compared with equals.
     */
    public Statement rebuildFinal(FinalStatement finallyBlock, List<Transformable> body) {
        if (body.equals(finallyBlock.statements)) {
            return finallyBlock;
        } else {
            return Expressions.createFinal(body);
        }
    }

    /**
     * Only the value is checked, by identity; name and kind are copied.
     */
    public Statement rebuildVolatile(VolatileStatement volatileStatement, Context2 value) {
        if (value == volatileStatement.value) {
            return volatileStatement;
        } else {
            return Expressions.createVolatile(volatileStatement.name, volatileStatement.kind, value);
        }
    }

    /**
     * Only the operand goes to createUnary, so nothing else from the old node is reused.
     */
    public Statement rebuildUnary(Unary unaryExpression, Context2 operand) {
        if (operand == unaryExpression.operand) {
            return unaryExpression;
        } else {
            return Expressions.createUnary(operand);
        }
    }

    /**
     * Returns the node unchanged, like the leaf hooks above.
     */
    public Statement enterThisExpression(ThisExpression thisExpression) {
        return thisExpression;
    }

    /**
     * Called by WhileStatement.transform after both children are transformed; both must be the
     * identical objects to keep the node.
     */
    public Statement rebuildWhileStatement(WhileStatement whileStatement, Context2 condition, Statement body) {
        if (condition == whileStatement.condition && body == whileStatement.body) {
            return whileStatement;
        } else {
            return Expressions.createWhileStatement(condition, body);
        }
    }

    /**
     * The body is compared with args by equals; nodeType, name, type and modifiers are copied.
     */
    public Expression rebuildTypeReference(TypeReference typeReference, ConfigManager body) {
        if (body.equals(typeReference.args)) {
            return typeReference;
        } else {
            return Expressions.createTypeReference(typeReference.nodeType, typeReference.name, typeReference.type, typeReference.modifiers, body);
        }
    }

}
