/*
 * Turns a flat CategoryItem into a tree node with a parent link, an ordered child list and an item
 * type for multi-type list adapters. The two links are kept separately: addChild does not set the
 * child's parent, and setParent does not add the node to the parent's children, so callers must
 * update both sides. Expansion is stored in the inherited expand_state field, where 0 means
 * expanded, and depth and visibility are computed by walking parent links up to a root.
 */
package app.callback;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.CategoryItem;

import java.util.ArrayList;

import app.codec.Decryptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分类（带层级关系），增加树操作
 *
 */
public final class CategoryNode extends CategoryItem implements MultiItemEntity {
    /**
     * Never null and never replaced; getChildren hands out this same list, so changes made through
     * it alter the tree directly.
     */
    private final @annotations.NonNull ArrayList<CategoryNode> children = new ArrayList<>();
    /**
     * Null for a root; changed only through setParent, which also keeps parent_id in step.
     */
    private @annotations.Nullable2 CategoryNode parent;
    /**
     * Stays 0 unless set by the two-argument constructor or setType; getItemType and getType both
     * return it.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Copies id, parent id, name and expansion state through the four-argument constructor, then
     * the default and selected flags; the new node starts with no parent link and no children.
     */
    public CategoryNode(@annotations.NonNull  CategoryItem category) {
        this(category.id, category.parent_id, category.name, category.expand_state);
        Intrinsics.checkNotNullParameter(category, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(category.name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.isDefault = category.isDefault;
        this.isSelect = category.isSelect;
    }

    /**
     * Does the same copy as the one-argument constructor, then records the adapter item type.
     */
    public CategoryNode(@annotations.NonNull CategoryItem category,int itemType) {
        this(category);
        Intrinsics.checkNotNullParameter(category, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.itemType = itemType;
    }


    public CategoryNode(final long id, final long parentId,@annotations.NonNull String name,final int expandState){
        super(id,parentId,name,expandState);
        Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * 是否是叶子节点(无子节点)
     *
     * @return true 无子节点
     */
    public final boolean hasNoChildren() {
        return getChildren().size() == 0;
    }

    /**
     * 添加子节点到最后一个
     *
     * @param child 子节点
     */
    public final void addChild(@annotations.NonNull  CategoryNode child) {
        Intrinsics.checkNotNullParameter(child, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Appends without setting the child's parent, and duplicates are not rejected; call
        // child.setParent(this) as well to keep both links consistent.
        children.add(child);
    }


    /**
     * 添加子节点到指定位置
     *
     * @param child 子节点
     * @param index 位置
     */
    public final void addChild(@annotations.NonNull CategoryNode child,int index) {
        Intrinsics.checkNotNullParameter(child, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The index must lie from 0 to the current child count inclusive, otherwise ArrayList
        // throws IndexOutOfBoundsException.
        children.add(index,child);
    }




    /**
     * 获取分类索引
     * @param child 子节点
     * @return 索引
     */
    public final int indexOfChild(@annotations.NonNull CategoryNode child){
        Intrinsics.checkNotNullParameter(child, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Matches by equals and returns the first match's position, or -1 when the node is not a
        // child.
        return children.indexOf(child);
    }

    /**
     * 获取子节点们
     * @return 子节点们
     */
    public final @annotations.NonNull ArrayList<CategoryNode>  getChildren() {
        return children;
    }

    public final @annotations.Nullable2 CategoryNode getParent() {
        return this.parent;
    }


    /**
     * 当前所在深度 根节点为第1层
     * @return 层深度序号
     */
    public final int getDepth() {
        // Recursive count of ancestors plus one: a root gives 1, its child 2, a grandchild 3.
        if (getParent() == null) {
            return 1;
        }
        Intrinsics.checkNotNull(getParent());
        return getParent().getDepth() + 1;
    }

    /**
     * 获取分类类型
     * @return 类型
     */
    public final int getType() {
        return this.itemType;
    }

    /**
     * 当前节点是否展开
     * @return true 展开
     */
    public final boolean isExpanded() {
        // Any value other than 0, such as the 1 written by setExpanded(false), counts as
        // collapsed.
        return this.expand_state==0;
    }

    public final boolean isVisible() {
        // A root is always visible.
        if (getParent() == null) {
            return true;
        }
        // Checks every ancestor from the parent upward; the node's own expansion does not matter.
        // Example: root expanded and parent collapsed makes the grandchild return false.
        for (CategoryNode node = this.getParent();node != null;node = node.getParent()){
            if (!node.isExpanded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 移除子节点
     * @param child 子节点
     */
    public final void removeChild(@annotations.NonNull CategoryNode child){
        Intrinsics.checkNotNullParameter(child, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Removes only the first equal element and leaves the child's own parent link untouched.
        children.remove(child);
    }

    /**
     * 从父节点移除当前节点
     * @return 是否移除成功
     */
    public final boolean removeFromParent() {
        // Detaches in both directions: drops this node from the parent's list, then
        // setParent(null) clears the link and sets parent_id to -1.
        CategoryNode parent = getParent();
        if (parent != null) {
            Intrinsics.checkNotNull(parent);
            parent.removeChild(this);
            this.setParent(null);
            return true;
        }
        // A root has no parent to detach from.
        return false;
    }

    /**
     * 设置当前节点展开模式
     * @param isExpand 是否展开
     */
    public final void setExpanded(boolean isExpand) {
        // true stores 0 and false stores 1, matching the test in isExpanded.
        this.expand_state = !isExpand? 1:0;
    }

    /**
     * 指定位置的子节点
     * @param child 子节点
     * @param index 位置
     */
    public final void setChild(@annotations.NonNull CategoryNode child,int index) {
        Intrinsics.checkNotNullParameter(child, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // An index at or past the end is ignored instead of throwing; a negative index still
        // throws from ArrayList.set. The replaced child's parent link is not changed.
        if (index < children.size()) {
            children.set(index,child);
        }
    }

    /**
     * 设置父节点
     * @param parent 父
     */
    public final void setParent(@annotations.Nullable2 CategoryNode parent) {
        // Passing this node itself is treated like null, so a node never becomes its own parent;
        // with no parent kept, parent_id is -1. Example: setParent(p) with p.id 7 sets parent_id
        // to 7.
        if (parent != null && !Intrinsics.areEqual(parent, this)) {
           this.parent = parent;
            this.parent_id = parent.id;
        } else {
            this.parent_id = -1;
            this.parent = null;
        }

    }

    /**
     * 设置类型
     * @param type 类型
     */
    public final void setType(int type) {
        // This is the same field that getItemType reports to the adapter.
        this.itemType = type;
    }




}
