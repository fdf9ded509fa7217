/*
 * Wraps one AI chat agent as an entry of a multi-type list and adds a mutable expanded flag beside
 * the fixed agent reference. Its view type is always TYPE_AGENT, so every entry maps to the same
 * layout, and the empty Companion carries no state.
 */
package app.dailystart;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.PromptDataModel;

import app.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * AI Agent 数据项
 */
public final class AiAgentItem implements MultiItemEntity {
     public final static int TYPE_AGENT = 1;
     @NonNull
     public static final Companion Companion = new Companion(null);
     @NonNull
     private final PromptDataModel.AiChatAgent agent;
     /**
      * Starts false and changes only through setExpanded; nothing here reacts to the change, so
      * the row must be rebound to show it.
      */
     private boolean expanded;

     public AiAgentItem(@NonNull PromptDataModel.AiChatAgent agent) {
          this.agent = agent;
     }

     @NonNull
     public PromptDataModel.AiChatAgent getAgent() {
          return agent;
     }

     public boolean isExpanded() {
          return expanded;
     }

     public void setExpanded(boolean expanded) {
          this.expanded = expanded;
     }

     @Override
     public int getItemType() {
          return TYPE_AGENT;
     }

     public static final class Companion {
          private Companion() {
          }

          public Companion(DefaultConstructorMarker $constructor_marker) {
               this();
          }
     }
}
