/*
 * Stand-in for the trading program whose window shows the P/L figures; it is not that program.
 * It shows the marker Images/Profit/plday.png (from the working folder) with one figure on the line
 * above and one beside it, where plrunner's OCR box lies.
 *
 * Run: java stubs/ProfitLossWindow.java "(300.00)" "1,250.00"
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ProfitLossWindow {
    public static void main(String[] args) throws Exception {
        BufferedImage marker = ImageIO.read(new File("Images/Profit/plday.png"));
        SwingUtilities.invokeLater(() -> {
            JPanel panel = new JPanel() {
                @Override
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    g.drawImage(marker, 40, 60, null);
                    g.setColor(Color.BLACK);
                    g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16));
                    g.drawString(args[0], 60, 54);
                    g.drawString(args[1], 60, 74);
                }
            };
            panel.setBackground(Color.WHITE);
            JFrame frame = new JFrame("P/L");
            frame.setUndecorated(true);
            frame.setContentPane(panel);
            frame.setBounds(100, 100, 240, 160);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);
        });
    }
}
