// Stand-in for Minecraft's GUI fill, on the host's window.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.Graphics2D;
import net.minecraft.client.Minecraft;

public class GuiComponent {
    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        Graphics2D graphics = Minecraft.m_91087_().window.createGraphics();
        graphics.setColor(new Color(color, true));
        // Reversed corners draw nothing here, whereas Minecraft's fill swaps them first.
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
        graphics.dispose();
    }
}
