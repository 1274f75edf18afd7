// Stand-in for Minecraft's screen, with the host's init and Escape.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends Button> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void m_96624_() {}

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (Button widget : renderables) widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    public void m_7861_() {}

    public boolean m_7043_() { return true; }

    public boolean m_6913_() { return true; }

    public void pressEscape() {
        // This calls setScreen directly, skipping the onClose step that Minecraft's Screen goes
        // through and subclasses may override.
        if (m_6913_()) f_96541_.m_91152_(null);
    }
}
