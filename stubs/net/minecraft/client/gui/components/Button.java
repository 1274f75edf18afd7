// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Button {
    public int f_93620_, f_93621_, f_93618_, f_93619_;
    public boolean f_93623_ = true, f_93624_ = true;
    private boolean hovered;
    private final Component message;
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
        this.message = message;
        this.onPress = onPress;
    }

    public boolean m_198029_() { return hovered; }

    public Component m_6035_() { return message; }

    private boolean isOver(double x, double y) {
        return x >= f_93620_ && y >= f_93621_ && x < f_93620_ + f_93618_ && y < f_93621_ + f_93619_;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        hovered = isOver(mouseX, mouseY);
        m_6303_(poseStack, mouseX, mouseY, partialTick);
    }

    /**
     * This stub draws nothing, unlike Minecraft's button with its texture and label.
     */
    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}

    public void mouseClicked(double mouseX, double mouseY) {
        // No sound plays here, whereas Minecraft's widgets play the button click on each accepted
        // press.
        if (f_93623_ && f_93624_ && isOver(mouseX, mouseY)) onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
